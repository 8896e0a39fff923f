package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.basica.TableListaModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The debts of the rural activity: item, discrimination and the two balances, whose titles follow
 * the declaration (espólio, saída definitiva) as the labels of the detail screen do.
 */
public class DividaTableModel extends TableListaModel {

	private static final long serialVersionUID = 1L;

	public DividaTableModel(Colecao<? extends ObjetoNegocio> dividas) {
		super(dividas);
	}

	@Override
	protected String[] getTitulos() {
		String anterior = "Situa\u00e7\u00e3o em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR;
		String atual = "Situa\u00e7\u00e3o em 31/12/" + ConstantesGlobais.ANO_BASE;
		if (IRPFFacade.getInstancia().getIdDeclaracaoAberto() != null) {
			if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio()) {
				atual = "Situa\u00e7\u00e3o na data da partilha";
			} else if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida()) {
				if (DeclarationSaver.getDeclaracao().entrouSaiuNoMesmoAno()) {
					anterior = "Situa\u00e7\u00e3o na data da caracteriza\u00e7\u00e3o<br>da condi\u00e7\u00e3o de residente";
				}
				atual = "Situa\u00e7\u00e3o na data da caracteriza\u00e7\u00e3o<br>da condi\u00e7\u00e3o de n\u00e3o residente";
			}
		}
		return new String[] { "Item", "Discrimina\u00e7\u00e3o", "<html><center>" + anterior + "<br>R$</center></html>",
				"<html><center>" + atual + "<br>R$</center></html>" };
	}

	@Override
	protected Informacao getInformacao(ObjetoNegocio item, int coluna) {
		DividaAR divida = (DividaAR) item;
		switch (coluna) {
		case 1:
			return divida.getDiscriminacao();
		case 2:
			return divida.getContraidasAteExercicioAnterior();
		default:
			return divida.getContraidasAteExercicioAtual();
		}
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return false;
	}
}
