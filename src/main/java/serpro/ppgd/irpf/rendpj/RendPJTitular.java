package serpro.ppgd.irpf.rendpj;

import java.util.List;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Taxable income the holder received from one paying source (company or person): income, official
 * social security, tax withheld, 13th salary.
 */
public class RendPJTitular extends ObjetoNegocio implements ObjetoFicha {

	private NI niFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");

	private Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora", 60);

	private Valor rendRecebidoPJ = new Valor(this, "Rendimentos Recebidos de Pessoa Jur\u00eddica");

	private Valor contribuicaoPrevOficial = new Valor(this, "Contribui\u00e7\u00e3o Previdenci\u00e1ria Oficial");

	private Valor impostoRetidoFonte = new Valor(this, "Imposto Retido na Fonte");

	private Valor decimoTerceiro = new Valor(this, "13\u00ba Sal\u00e1rio");

	protected transient IdentificadorDeclaracao identificadorDeclaracao;

	public RendPJTitular(IdentificadorDeclaracao identificadorDeclaracao) {
		this.identificadorDeclaracao = identificadorDeclaracao;
		addValidadores();
	}

	/** The checks of the paying source's identification and name. */
	public void addValidadores() {
		nomeFontePagadora.addObservador(new ObservadorEspacosNormalizados());
		nomeFontePagadora.addValidador(new ValidadorNomeFontePagadoraTitular(this, (byte) 3));
		niFontePagadora.addValidador(new ValidadorNIFontePagadoraTitular(this, (byte) 3));
	}

	/** The pendencies of this income line. */
	public List verificarPendencias(int modoAvisos) {
		return FabricaUtilitarios.verificarPendencias(this);
	}

	public NI getNIFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public Valor getRendRecebidoPJ() {
		return rendRecebidoPJ;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendpj.PainelDadosRendPJ";
	}

	public String getNomeAba() {
		return "Titular";
	}
}
