/*
 * Fixed set of ad presentation modes, each pairing an integer code with an enabled flag and a
 * closable flag; VALUES holds all five constants in code order 0 to 4.
 */
package cc.ads;

public class AdPattern {
	public final static AdPattern DEFAULT = new AdPattern(0, true, false);
	@Deprecated
	public final static AdPattern LEGACY = new AdPattern(1, true, true);
	public final static AdPattern SILENT = new AdPattern(2, false, false);
	public final static AdPattern AUTO_PLAY = new AdPattern(3, true, false);
	public final static AdPattern FULLSCREEN = new AdPattern(4, true, false);
	/** 全部广告形态 */
	public final static AdPattern[] VALUES = { DEFAULT, LEGACY, SILENT, AUTO_PLAY, FULLSCREEN };
	
	

	public final int code;

	/**
	 * Among the predefined constants, only SILENT has this set to false, and only LEGACY sets
	 * closable to true.
	 */
	public final boolean enabled;

	public final boolean closable;

	public AdPattern(int code, boolean enabled, boolean closable) {
		this.code = code;
		this.enabled = enabled;
		this.closable = closable;
	}

	
}
