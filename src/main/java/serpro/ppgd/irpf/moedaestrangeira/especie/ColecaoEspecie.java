package serpro.ppgd.irpf.moedaestrangeira.especie;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/** The items of gains on foreign currency in cash (espécie) imported from GCME. */
public class ColecaoEspecie extends Colecao {

	public ColecaoEspecie() {
		super(ItemDadosEspecie.class.getName());
	}

	/**
	 * Transports the gains of all items to the exclusive-taxation ficha (gains on the disposal of
	 * foreign currency in cash), as the capital gains declarants transport theirs.
	 */
	public void calculaTotal(DeclaracaoIRPF declaracao) {
		Valor total = new Valor();
		for (Object item : recuperarLista()) {
			total.append('+', ((ItemDadosEspecie) item).getGanhoCapital());
		}
		declaracao.getRendTributacaoExclusiva().getGanhosCapitalEmEspecie().setConteudo(total);
	}
}
