/* Stand-in for the platform library: the years of the running program, read from its
 * aplicacao.properties (keys exercicio and nomePrograma). */
package serpro.ppgd.negocio;

import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ConstantesGlobais {

	public static final String EXERCICIO = FabricaUtilitarios.getProperties().getProperty("exercicio", "2014");

	public static final String EXERCICIO_ANTERIOR = String.valueOf(Integer.parseInt(EXERCICIO) - 1);

	public static final String ANO_BASE = EXERCICIO_ANTERIOR;

	public static final String ANO_BASE_ANTERIOR = String.valueOf(Integer.parseInt(EXERCICIO) - 2);

	public static final String ANO_BASE_SEGUINTE = EXERCICIO;

	public static final String NOME_PROGRAMA = FabricaUtilitarios.getProperties().getProperty("nomePrograma", "");

	private ConstantesGlobais() {
	}
}
