/*
 * Parcelable search result with five optional strings as fields 2 to 6 and two nested paging
 * states as fields 7 and 8, all inside one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * A search result with the paging state it was read at and the next one.
 */
public final class SearchResultData extends ResultData {
    public static final Parcelable.Creator<SearchResultData> CREATOR = new ParcelCreator(19);
    public String query;
    public String title;
    public String snippet;
    public String source;
    public String status;
    public PagingStateParcel currentState;
    public PagingStateParcel nextState;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(19) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.query);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.snippet);
        ParcelWriter.writeString(parcel, 5, this.source);
        ParcelWriter.writeString(parcel, 6, this.status);
        // A null state is skipped; otherwise the state writes itself inside a field header, with
        // the same flags passed down.
        ParcelWriter.writeParcelable(parcel, 7, this.currentState, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.nextState, flags);
        // The outer length covers the nested states too, since they are written before the header
        // is closed.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
