package serpro.ppgd.irpf.alimentandos;

import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;

/** A person the holder pays alimony to; payments name the alimentando. */
public class Alimentando extends ObjetoNegocio implements ObjetoFicha {

	private Alfa nome = new Alfa(this, "Nome", 60);

	public Alimentando() {
		nome.addObservador(new ObservadorEspacosNormalizados());
	}

	public Alfa getNome() {
		return nome;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosLista";
	}

	public String getNomeAba() {
		return null;
	}
}
