package serpro.ppgd.irpf.herdeiros;

import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/** An heir or legatee of the estate (espólio), by CPF or CNPJ. */
public class Herdeiro extends ObjetoNegocio implements ObjetoFicha {

	private NI niHerdeiro = new NI(this, "CPF/CNPJ do herdeiro");

	private Alfa nome = new Alfa(this, "Nome", 60);

	public Herdeiro() {
		niHerdeiro.addValidador(new ValidadorNI((byte) 3));
		nome.addObservador(new ObservadorEspacosNormalizados());
	}

	public NI getNiHerdeiro() {
		return niHerdeiro;
	}

	public Alfa getNome() {
		return nome;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosLista";
	}

	public String getNomeAba() {
		return null;
	}
}
