/*
 * Declares the app's custom permission name as a string constant.
 */
package adhar.photoeditor.update.gamlin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "adhar.photoeditor.update.gamlin.permission.C2D_MESSAGE";
    }
}
