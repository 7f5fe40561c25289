/** Stand-in for the mediation SDK's load error (not served; its classes were renamed into cc.ads). */
package cc.ads;

public class AdError2 {
    private final String message;

    public AdError2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
