package serpro.ppgd.itr.demaiscondominos;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Ficha "Demais Condôminos": the other co-owners of a property held in condomínio, their total
 * (the declarant included) and whether their registration data changed.
 */
public class DemaisCondominos extends Colecao<Condomino> implements ObjetoFicha {

	private Logico houveModificacaoDados = new Logico(this, "Houve alteração nos dados cadastrais dos condôminos");

	private Valor totalCondominos = new Valor(this, "Quantidade total de condôminos", 5, 0);

	/** The list of the declaration given. */
	public DemaisCondominos(ObjetoNegocio declaracao) {
		super(Condomino.class.getName());
		houveModificacaoDados.getOpcoes().clear();
		houveModificacaoDados.addOpcao("1", Logico.LABEL_SIM);
		houveModificacaoDados.addOpcao("3", Logico.LABEL_NAO);
		setFicha("Demais Condôminos");
	}

	/**
	 * Adds an observer that hears only the named event of this list ("ObjetoInserido" or
	 * "ObjetoRemovido"), with the item in the last two arguments.
	 */
	public void addObservador(final String evento, final Observador observador) {
		getObservadoresObjeto().add(new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				if (evento.equals(nomePropriedade) && observador.isAtivo()) {
					observador.notifica(origem, nomePropriedade, valorAntigo, valorNovo);
				}
			}
		});
	}

	public Logico getHouveModificacaoDados() {
		return houveModificacaoDados;
	}

	public Valor getTotalCondominos() {
		return totalCondominos;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.demaiscondominos.PainelCondominosLista";
	}

	public String getNomeAba() {
		return null;
	}
}
