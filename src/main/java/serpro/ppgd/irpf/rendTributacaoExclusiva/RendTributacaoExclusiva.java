package serpro.ppgd.irpf.rendTributacaoExclusiva;

import java.lang.ref.WeakReference;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Income taxed exclusively at source (13th salary, capital gains, variable income, investments,
 * RRA on the exclusive option) and its total.
 */
public class RendTributacaoExclusiva extends ObjetoNegocio implements ObjetoFicha {

	/** Above this total the exclusive-taxation income is confirmed before delivery. */
	static final String VALOR_ALTO = "1.000.000,00";

	WeakReference weakDec;

	private Valor decimoTerceiro = new Valor(this, "13\u00ba sal\u00e1rio");

	private Valor decimoTerceiroDependentes = new Valor(this, "13\u00ba sal\u00e1rio recebido pelos dependentes");

	private Valor ganhosCapital = new Valor(this, "Ganhos de capital");

	private Valor ganhosCapitalEmEspecie = new Valor(this, "Ganhos de capital na aliena\u00e7\u00e3o de moeda estrangeira em esp\u00e9cie");

	private Valor ganhosCapitalEstrangeira = new Valor(this, "Ganhos de capital na aliena\u00e7\u00e3o de bens e direitos adquiridos em moeda estrangeira");

	private Valor ganhosRendaVariavel = new Valor(this, "Ganhos l\u00edquidos em renda vari\u00e1vel");

	private Valor rendAplicacoes = new Valor(this, "Rendimentos de aplica\u00e7\u00f5es financeiras");

	private Valor outros = new Valor(this, "Outros");

	private Valor outrosDependentes = new Valor(this, "Rendimentos recebidos pelos dependentes");

	private Valor rraTitular = new Valor(this, "Rendimentos recebidos acumuladamente pelo titular");

	private Valor rraDependentes = new Valor(this, "Rendimentos recebidos acumuladamente pelos dependentes");

	private Valor total = new Valor(this, "Total");

	public RendTributacaoExclusiva(DeclaracaoIRPF declaracao) {
		weakDec = new WeakReference(declaracao);
		setFicha("Rendimentos Sujeitos \u00e0 Tributa\u00e7\u00e3o Exclusiva/Definitiva");
		for (Valor v : new Valor[] { decimoTerceiro, decimoTerceiroDependentes, ganhosRendaVariavel, rraTitular, rraDependentes, total }) {
			v.setReadOnly(true);
		}
		outrosDependentes.addValidador(new ImpeditivoDependentesValidator(this, Mensagens.getMensagem("rendtribexcl_outros_dependentes")));
		outrosDependentes.addValidador(new OutrosDependentesValidator(this, (byte) 3));
	}

	/** True when the total is above the amount that asks for confirmation. */
	public boolean totalAlto() {
		return total.comparacao(">", VALOR_ALTO);
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelRendTributacaoExclusiva";
	}

	public String getNomeAba() {
		return null;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public Valor getDecimoTerceiroDependentes() {
		return decimoTerceiroDependentes;
	}

	public Valor getGanhosCapital() {
		return ganhosCapital;
	}

	public Valor getGanhosCapitalEmEspecie() {
		return ganhosCapitalEmEspecie;
	}

	public Valor getGanhosCapitalEstrangeira() {
		return ganhosCapitalEstrangeira;
	}

	public Valor getGanhosRendaVariavel() {
		return ganhosRendaVariavel;
	}

	public Valor getRendAplicacoes() {
		return rendAplicacoes;
	}

	public Valor getOutros() {
		return outros;
	}

	public Valor getOutrosDependentes() {
		return outrosDependentes;
	}

	public Valor getRraTitular() {
		return rraTitular;
	}

	public Valor getRraDependentes() {
		return rraDependentes;
	}

	public Valor getTotal() {
		return total;
	}
}
