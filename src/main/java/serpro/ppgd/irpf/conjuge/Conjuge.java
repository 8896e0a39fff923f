package serpro.ppgd.irpf.conjuge;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ValidadorCPFIgualAoTitular;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/** The holder's spouse or partner, identified by CPF. */
public class Conjuge extends ObjetoNegocio implements ObjetoFicha {

	private CPF cpfConjuge = new CPF(this, "CPF do c\u00f4njuge ou companheiro");

	public Conjuge(DeclaracaoIRPF declaracao) {
		setFicha("C\u00f4njuge");
		cpfConjuge.addValidador(new ValidadorCPF((byte) 3, Mensagens.getMensagem("cpf_invalido")));
		cpfConjuge.addValidador(new ValidadorCPFIgualAoTitular((byte) 3, Mensagens.getMensagem("conjuge_cpf_igual_titular"),
				declaracao.getIdentificadorDeclaracao().getCpf()));
	}

	public CPF getCpfConjuge() {
		return cpfConjuge;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.conjuge.PainelConjuge";
	}

	public String getNomeAba() {
		return null;
	}
}
