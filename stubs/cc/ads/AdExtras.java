/** Stand-in for the mediation SDK's extra ad information (not served; its classes were renamed into cc.ads); the code only names the type. */
package cc.ads;

public class AdExtras {
}
