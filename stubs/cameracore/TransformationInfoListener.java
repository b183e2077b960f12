// Stand-in for the camera library's listener of a surface request's transformation info.
package cameracore;

public interface TransformationInfoListener {
    void onTransformationInfoUpdate(TransformationInfo info);
}
