/*
 * Keeps the municipality choice list in step with the selected state: when the state field
 * notifies a change, the municipality table of the same contribuinte gets the municipalities of
 * that state, or none.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Tabelas;

import java.util.Vector;

import serpro.ppgd.negocio.Observador;

final class ObservadorMunicipioPorUf extends Observador {

	private Contribuinte contribuinte;
	
	ObservadorMunicipioPorUf(final Contribuinte contribuinte) {
		super();
		this.contribuinte = contribuinte;
	}

	public final void notifica(Object produtor, String evento, Object valorAntigo, Object valorNovo) {
		String siglaUf;
		// An empty state or the "EX" state leaves the municipality field with an empty list, so no
		// municipality can be chosen; any other state loads its list from Tabelas.obterMunicipios
		// with its sigla.
		if (this.contribuinte.uf.isVazio() || this.contribuinte.uf.asString().equals("EX")){
			final Vector municipios = new Vector();
			this.contribuinte.municipio.setColecaoElementoTabela(municipios);
		} else {
			siglaUf = this.contribuinte.uf.getConteudoAtual(0);
			this.contribuinte.municipio.setColecaoElementoTabela(Tabelas.obterMunicipios(siglaUf, Tabelas.MUNICIPIOS));
		}
	}
}
