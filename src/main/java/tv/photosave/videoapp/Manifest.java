/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package tv.photosave.videoapp;

public final class Manifest {
    public static final class permission 
    {
        public static final String C2D_MESSAGE = "tv.photosave.videoapp.permission.C2D_MESSAGE";
    }
}
