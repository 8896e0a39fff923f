package serpro.ppgd.irpf.alimentandos;

import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;

/** A person the holder pays alimony to; payments name the alimentando. */
public class Alimentando extends ObjetoNegocio {

	private Alfa nome = new Alfa(this, "Nome", 60);

	public Alimentando() {
		nome.addObservador(new ObservadorEspacosNormalizados());
	}

	public Alfa getNome() {
		return nome;
	}
}
