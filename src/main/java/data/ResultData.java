/*
 * Fixes describeContents at 0 for every subclass, leaving writeToParcel and CREATOR to each
 * subclass.
 */
package data;

import android.os.Parcelable;

/**
 * Base of every barcode result that can cross a Parcel; none of them carries file descriptors.
 */
public abstract class ResultData implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
