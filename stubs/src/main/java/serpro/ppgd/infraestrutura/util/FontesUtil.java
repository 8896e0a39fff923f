/* Stand-in for the platform library: the fonts of the screens. */
package serpro.ppgd.infraestrutura.util;

import java.awt.Font;

public final class FontesUtil {

	/** Text of labels and fields. */
	public static final Font FONTE_NORMAL = new Font("Arial", Font.PLAIN, 11);

	private FontesUtil() {
	}
}
