package serpro.ppgd.irpf.rendpjexigibilidade;

import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * Taxable income from a company whose tax is suspended by court decision, and the amount
 * deposited in court.
 */
public class RendPJComExigibilidadeTitular extends ObjetoNegocio implements ObjetoFicha {

	private NI niFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");

	private Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora", 60);

	private Valor rendExigSuspensa = new Valor(this, "Rendimentos Tribut\u00e1veis (Imposto com Exigibilidade Suspensa)");

	private Valor depositoJudicial = new Valor(this, "Dep\u00f3sito Judicial");

	public RendPJComExigibilidadeTitular() {
		nomeFontePagadora.addObservador(new ObservadorEspacosNormalizados());
		niFontePagadora.addValidador(new ValidadorNI((byte) 3));
		addValidadores();
	}

	/** The check of the paying source's name. */
	protected void addValidadores() {
		nomeFontePagadora.addValidador(new ValidadorNomeFontePagadoraTitular(this, (byte) 3));
	}

	public NI getNIFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public Valor getRendExigSuspensa() {
		return rendExigSuspensa;
	}

	public Valor getDepositoJudicial() {
		return depositoJudicial;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendpjexigsuspensa.PainelDadosRendPJComExigibilidade";
	}

	public String getNomeAba() {
		return "Titular";
	}
}
