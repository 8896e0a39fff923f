package serpro.ppgd.irpf.eleicoes;

import serpro.ppgd.negocio.Colecao;

/** The donations to political parties, financial committees and candidates of the declaration. */
public class DoacoesEleitorais extends Colecao<Doacao> {

	public DoacoesEleitorais() {
		super(Doacao.class.getName());
		setFicha("Doa\u00e7\u00f5es a Partidos Pol\u00edticos, Comit\u00eas Financeiros e Candidatos a Cargos Eletivos");
	}
}
