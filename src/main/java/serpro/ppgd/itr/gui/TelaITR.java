package serpro.ppgd.itr.gui;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;

/**
 * As telas do programa, pelo nome da classe do painel (chave do PainelCacher e de
 * GerenciadorNavegacaoItr.abrirPainel), e as fichas da declaração na ordem em que são preenchidas.
 */
public final class TelaITR {

	public static final String PAINEL_BEM_VINDOS = "serpro.ppgd.itr.gui.ITRBemVindos";

	public static final String PAINEL_INICIAL = "serpro.ppgd.itr.gui.imovel.PainelImovel";

	public static final String CONTRIBUINTE = "serpro.ppgd.itr.gui.contribuinte.PainelContribuinte";

	public static final String DEMAIS_CONDOMINOS = "serpro.ppgd.itr.gui.demaiscondominos.PainelCondominosLista";

	public static final String AQUISICAO_ALIENACAO = "serpro.ppgd.itr.gui.aquisicaoalienacao.PainelAquisicaoAlienacao";

	public static final String UTILIZACAO_IMOVEL = "serpro.ppgd.itr.gui.utilizacaoimovel.PainelUtilizacaoImovel";

	public static final String AREA_NAO_UTILIZADA = "serpro.ppgd.itr.gui.areanaoutilizada.PainelAreaNaoUtilizada";

	public static final String ATIVIDADE_PECUARIA = "serpro.ppgd.itr.gui.atividadepecuaria.PainelAtividadePecuaria";

	public static final String ATIVIDADE_EXTRATIVA = "serpro.ppgd.itr.gui.atividadeextrativa.PainelAtividadeExtrativa";

	public static final String CALCULO_IMPOSTO = "serpro.ppgd.itr.gui.calculoimposto.PainelCalculoImposto";

	public static final String MOTIVO_ISENCAO = "serpro.ppgd.itr.gui.imovel.PainelPerguntasImuneIsento";

	/** As fichas, na ordem de preenchimento (anterior/próxima). */
	public static final String[] FICHAS = { PAINEL_INICIAL, CONTRIBUINTE, DEMAIS_CONDOMINOS, AQUISICAO_ALIENACAO,
			UTILIZACAO_IMOVEL, AREA_NAO_UTILIZADA, ATIVIDADE_PECUARIA, ATIVIDADE_EXTRATIVA, CALCULO_IMPOSTO };

	/** O nome das fichas, na mesma ordem. */
	public static final String[] NOMES_FICHAS = { "Imóvel Rural", "Contribuinte", "Demais Condôminos", "Aquisição/Alienação",
			"Utilização do Imóvel", "Área Não Utilizada", "Atividade Pecuária", "Atividade Extrativa", "Cálculo do Imposto" };

	private TelaITR() {
	}

	/** Se a ficha pode ser preenchida na declaração (ITRFacade.habilitarFicha...). */
	public static boolean isHabilitada(String ficha, DeclaracaoITR dec) {
		if (dec == null) {
			return false;
		}
		if (CONTRIBUINTE.equals(ficha)) {
			return ITRFacade.habilitarFichaContribuinte(dec);
		} else if (DEMAIS_CONDOMINOS.equals(ficha)) {
			return ITRFacade.habilitarFichaDemaisCondominos(dec);
		} else if (AQUISICAO_ALIENACAO.equals(ficha)) {
			return ITRFacade.habilitarFichaAquisicaoAlienacao(dec);
		} else if (UTILIZACAO_IMOVEL.equals(ficha)) {
			return ITRFacade.habilitarFichaUtilizacaoImovel(dec);
		} else if (AREA_NAO_UTILIZADA.equals(ficha)) {
			return ITRFacade.habilitarFichaAreaNaoUtilizada(dec);
		} else if (ATIVIDADE_PECUARIA.equals(ficha)) {
			return ITRFacade.habilitarFichaAtividadePecuaria(dec);
		} else if (ATIVIDADE_EXTRATIVA.equals(ficha)) {
			return ITRFacade.habilitarFichaAtividadeExtrativa(dec);
		} else if (CALCULO_IMPOSTO.equals(ficha)) {
			return ITRFacade.habilitarFichaCalculoImposto(dec);
		}
		return true;
	}
}
