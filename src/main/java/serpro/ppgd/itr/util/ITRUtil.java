package serpro.ppgd.itr.util;

import serpro.ppgd.negocio.util.FabricaUtilitarios;

/** Regras do programa que não pertencem a uma ficha. */
public final class ITRUtil {

	/** Propriedade da aplicação com o endereço do serviço que emite o DARF numerado. */
	public static final String PROPRIEDADE_SERVICO_DARF = "servicoDarfNumerado";

	private ITRUtil() {
	}

	/**
	 * O DARF é numerado (emitido pelo serviço da RFB) quando o serviço está configurado e o imóvel
	 * e o contribuinte estão identificados; senão é impresso o DARF do próprio programa.
	 */
	public static boolean gerarDARFNumerado(String cib, String ni) {
		String servico = FabricaUtilitarios.getProperties().getProperty(PROPRIEDADE_SERVICO_DARF, "");
		return !servico.trim().isEmpty() && cib != null && !cib.trim().isEmpty() && ni != null && !ni.trim().isEmpty();
	}
}
