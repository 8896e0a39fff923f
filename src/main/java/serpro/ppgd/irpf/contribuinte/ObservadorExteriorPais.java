package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ObservadorExteriorPais extends Observador {

	private Contribuinte contribuinte;
	
	ObservadorExteriorPais(final Contribuinte contribuinte){
		super();
		this.contribuinte = contribuinte;
	}

	public final void notifica(Object produtor, String evento, Object valorAntigo, Object valorNovo) {
		/*
		 	Mudou para NÃO: ajusta o país para o Brasil e o ddd para 2 caracteres;
		 	senão limpa o país e permite ddd com 4 caracteres
		 */
		if (this.contribuinte.getExterior().asString().equals(Logico.NAO)) {
			// Residents in Brazil get country 105 and a DDD limited to two characters.
			this.contribuinte.pais.setConteudo("105");
			this.contribuinte.ddd.setMaximoCaracteres(2);
		} else {
			// Validators are switched off around clear() so that emptying the country raises no
			// error during the change, then switched back on. A DDD of up to 4 characters is then
			// allowed.
			this.contribuinte.pais.setValidadoresAtivos(false);
			this.contribuinte.pais.clear();
			this.contribuinte.pais.setValidadoresAtivos(true);
			this.contribuinte.ddd.setMaximoCaracteres(4);
		}
	}
}
