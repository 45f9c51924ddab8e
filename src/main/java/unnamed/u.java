package unnamed;

/**
 * The base of the app's start, promo and menu screens; a u is a HostActivity.
 */
public class u extends HostActivity {
}
