// Stand-in for the camera library's provider of video profiles.
package video;

import android.util.Size;

import imaging.RangeSpec;
import java.util.List;
import profiles.ProfileSet;

public interface ProfileProvider {
    ProfileSet createView(QualityLevel quality, RangeSpec range);

    ProfileSet createPreview(Size size, RangeSpec range);

    List createList(RangeSpec range);
}
