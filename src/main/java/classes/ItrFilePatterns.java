package classes;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Defines common FileFilter patterns for ITR declaration files.
 */
public final class ItrFilePatterns
{
	/**
	 * Matches names like eight digits, "-ITR-", the current exercise year, then RETIF or ORIGI
	 * with a DEC extension; the year comes from ConstantesGlobais at class load.
	 */
	public static final String decFilePattern =
		"^(\\d){8}-ITR-" + ConstantesGlobais.EXERCICIO + "-(RETIF|ORIGI)\\." + "DEC" + "$";
	public static final String dbkFilePattern =
		"^(\\d){8}-ITR-" + ConstantesGlobais.EXERCICIO + "-(RETIF|ORIGI)\\." + "DBK" + "$";

	/**
	 * Same shape for the previous exercise, accepting either DBK or DEC.
	 */
	public static final String anteriorFilePattern =
		"^(\\d){8}-ITR-" + ConstantesGlobais.EXERCICIO_ANTERIOR +
		"-(RETIF|ORIGI)\\.(" + "DBK" + "|" + "DEC" + ")$";

	/**
	 * Empty string when the "versao_txt" property is absent.
	 */
	public static final String versaoTxt = FabricaUtilitarios.getProperties().
		getProperty("versao_txt", "");
}
