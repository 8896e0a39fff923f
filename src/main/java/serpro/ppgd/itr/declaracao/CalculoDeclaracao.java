package serpro.ppgd.itr.declaracao;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.itr.areanaoutilizada.AreasNaoAceitas;
import serpro.ppgd.itr.atividadeextrativa.AtividadeExtrativa;
import serpro.ppgd.itr.atividadepecuaria.AreaServidaPastagem;
import serpro.ppgd.itr.utilizacaoimovel.DistribuicaoAreaUtilizada;
import serpro.ppgd.itr.utilizacaoimovel.UtilizacaoImovel;

/** The calculations that join several fichas of a declaration; run by its observers. */
final class CalculoDeclaracao {

	private CalculoDeclaracao() {
	}

	/** The tax from the taxable area and the grau de utilização of the Utilização do Imóvel. */
	static void calcularImposto(DeclaracaoITR declaracao) {
		UtilizacaoImovel utilizacao = declaracao.getUtilizacaoImovel();
		declaracao.getCalculoImposto().calcularImposto(utilizacao.getDistribuicaoAreaImovel().getAreaTributavel(),
				utilizacao.getGrauUtilizacao());
	}

	/**
	 * For an enquadrado property the pasture area (item 15) and the extractive area (item 16) are
	 * the ones the Atividade Pecuária and Atividade Extrativa accept, and what they do not accept
	 * goes to the areas not accepted (items 27 and 28). Otherwise items 15 and 16 are typed and
	 * there are no areas not accepted.
	 */
	static void sincronizarAtividades(DeclaracaoITR declaracao) {
		DistribuicaoAreaUtilizada utilizada = declaracao.getUtilizacaoImovel().getDistribuicaoAreaUtilizada();
		AreasNaoAceitas naoAceitas = declaracao.getAreaNaoUtilizada().getAreasNaoAceitas();
		if (declaracao.getImovel().enquadramento()) {
			AreaServidaPastagem pastagem = declaracao.getAtividadePecuaria().getAreaServidaPastagem();
			AtividadeExtrativa extrativa = declaracao.getAtividadeExtrativa();
			utilizada.getAreaPastagens().setReadOnly(true);
			utilizada.getAreaExploracaoExtrativa().setReadOnly(true);
			utilizada.getAreaPastagens().setConteudo(pastagem.getTotal());
			utilizada.getAreaExploracaoExtrativa().setConteudo(extrativa.getAreaExploracaoExtrativa());
			naoAceitas.getAreaPastagem().setConteudo(diferenca(pastagem.getPastagemDeclarada(), pastagem.getPastagemAceita()));
			naoAceitas.getAreaExploracaoExtrativa().setConteudo(diferenca(extrativa.getAreaDeclarada(), extrativa.getAreaExploracaoExtrativa()));
		} else {
			utilizada.getAreaPastagens().setReadOnly(false);
			utilizada.getAreaExploracaoExtrativa().setReadOnly(false);
			naoAceitas.getAreaPastagem().clear();
			naoAceitas.getAreaExploracaoExtrativa().clear();
		}
	}

	/** a - b, or zero when b is not smaller. */
	private static ValorNumericoFixo diferenca(ValorNumericoFixo a, ValorNumericoFixo b) {
		ValorNumericoFixo resultado = new ValorNumericoFixo();
		if (a.comparacao(">", b)) {
			resultado.append('+', a);
			resultado.append('-', b);
		}
		return resultado;
	}
}
