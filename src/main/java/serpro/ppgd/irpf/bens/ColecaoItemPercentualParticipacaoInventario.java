package serpro.ppgd.irpf.bens;

import java.util.List;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/** The heirs' shares of one asset of the estate; together they make 100%. */
public class ColecaoItemPercentualParticipacaoInventario extends Colecao {

	private Valor totais = new Valor(this, "Total dos percentuais");

	public ColecaoItemPercentualParticipacaoInventario() {
		super(ItemPercentualParticipacaoInventario.class.getName());
		totais.setReadOnly(true);
	}

	public void objetoInserido(Object objeto) {
		ItemPercentualParticipacaoInventario item = (ItemPercentualParticipacaoInventario) objeto;
		item.getPercentual().addObservador(this);
		item.getNi().addValidador(new ValidadorHerdeiroDuplicado(this, (byte) 3));
		calculaTotal();
	}

	public void objetoRemovido(Object objeto) {
		((ItemPercentualParticipacaoInventario) objeto).getPercentual().removeObservador(this);
		calculaTotal();
	}

	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		calculaTotal();
	}

	private void calculaTotal() {
		Valor total = new Valor();
		for (ItemPercentualParticipacaoInventario item : (List<ItemPercentualParticipacaoInventario>) (List) recuperarLista()) {
			total.append('+', item.getPercentual());
		}
		totais.setConteudo(total);
	}

	/** True when more than one share has this heir. */
	public boolean isHerdeiroDuplicado(String ni) {
		int quantos = 0;
		for (ItemPercentualParticipacaoInventario item : (List<ItemPercentualParticipacaoInventario>) (List) recuperarLista()) {
			if (!ni.isEmpty() && item.getNi().naoFormatado().equals(ni)) {
				quantos++;
			}
		}
		return quantos > 1;
	}

	public Valor getTotais() {
		return totais;
	}
}
