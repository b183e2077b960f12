// Stand-in for the camera library's transformation info of a surface (a plain value).
package cameracore;

public final class TransformationInfo {
}
