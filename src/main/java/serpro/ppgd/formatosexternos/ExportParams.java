/*
 * Declares a package-private final type whose constructor accepts a formatter, id and value.
 */
package serpro.ppgd.formatosexternos;

final class ExportParams {
	public ExportParams(final FichasFormatter fichasFormatter, final String id, final Object value) {}
}
