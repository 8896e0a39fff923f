package serpro.ppgd.itr.areanaoutilizada;

import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;

/**
 * Ficha "Distribuição da Área Não Utilizada na Atividade Rural": items 21 to 26 (DistribuicaoAR),
 * items 27 to 29 (AreasNaoAceitas) and item 30, the area not used plus the area not accepted.
 */
public class AreaNaoUtilizada extends ObjetoNegocioITR implements ObjetoFicha {

	private DistribuicaoAR distribuicaoPelaAR = new DistribuicaoAR();

	private AreasNaoAceitas areasNaoAceitas = new AreasNaoAceitas();

	private ValorNumericoFixo areaTotalNaoUtilizada = new ValorNumericoFixo(this, "30. ÁREA TOTAL NÃO UTILIZADA E NÃO ACEITA");

	public AreaNaoUtilizada() {
		areaTotalNaoUtilizada.setReadOnly(true);
		Observador soma = new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				ValorNumericoFixo total = new ValorNumericoFixo();
				total.append('+', distribuicaoPelaAR.getAreaNaoUtilizada());
				total.append('+', areasNaoAceitas.getAreaTotalNaoAceita());
				areaTotalNaoUtilizada.setConteudo(total);
			}
		};
		distribuicaoPelaAR.getAreaNaoUtilizada().addObservador(soma);
		areasNaoAceitas.getAreaTotalNaoAceita().addObservador(soma);
		setFicha("Área Não Utilizada");
	}

	/** Clears the areas the user types; the totals follow. */
	public void zera() {
		distribuicaoPelaAR.zera();
	}

	public DistribuicaoAR getDistribuicaoPelaAR() {
		return distribuicaoPelaAR;
	}

	public AreasNaoAceitas getAreasNaoAceitas() {
		return areasNaoAceitas;
	}

	public ValorNumericoFixo getAreaTotalNaoUtilizada() {
		return areaTotalNaoUtilizada;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.areanaoutilizada.PainelAreaNaoUtilizada";
	}

	public String getNomeAba() {
		return null;
	}
}
