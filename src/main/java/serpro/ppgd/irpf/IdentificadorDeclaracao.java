package serpro.ppgd.irpf;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import classes.Mensagens;
import classes.TipoDeclaracao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.DataHora;
import serpro.ppgd.negocio.IdentificadorDeclaracaoXML;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Identifies an income declaration by the holder's CPF: one declaration per CPF. It also carries
 * what the list of declarations shows without loading them (name, kind, model, original or
 * rectifying, result, last access) and the receipt numbers the rectification rules check.
 */
public class IdentificadorDeclaracao extends ObjetoNegocio implements IdentificadorDeclaracaoXML {

	/** Model of a declaration: complete (legal deductions). */
	public static final String COMPLETA = "0";

	/** Model of a declaration: simplified (simplified discount). */
	public static final String SIMPLIFICADA = "1";

	private CPF cpf = new CPF(this, "CPF");

	private Alfa nome = new Alfa(this, "Nome", 60);

	/** Ajuste, espólio or saída: the code of a classes.TipoDeclaracao. */
	Alfa tipoDeclaracaoAES = new Alfa(this, "Tipo de declara\u00e7\u00e3o");

	/** Complete ("0") or simplified ("1") model. */
	Alfa tipoDeclaracao = new Alfa(this, "Modelo da declara\u00e7\u00e3o");

	Logico declaracaoRetificadora = new Logico(this, "Declara\u00e7\u00e3o retificadora");

	/** The address changed since the last declaration; typed on the Contribuinte ficha. */
	private Logico enderecoDiferente = new Logico(this, "Mudan\u00e7a de endere\u00e7o");

	private Alfa numReciboDecRetif = new Alfa(this, "N\u00famero do recibo da declara\u00e7\u00e3o a retificar", 12);

	Alfa numeroReciboDecAnterior = new Alfa(this, "N\u00famero do recibo da \u00faltima declara\u00e7\u00e3o entregue", 12);

	/** IAP (tax to pay), IAR (tax to refund) or SSI (no balance), as the list of declarations shows. */
	private Alfa resultadoDeclaracao = new Alfa(this, "Resultado da declara\u00e7\u00e3o", 3);

	private DataHora dataUltimoAcesso = new DataHora(this, "Data do \u00faltimo acesso");

	public IdentificadorDeclaracao() {
		setFicha("Identifica\u00e7\u00e3o do Contribuinte");
		tipoDeclaracaoAES.setConteudo(TipoDeclaracao.AJUSTE.getCodigo());
		tipoDeclaracao.setConteudo(COMPLETA);
		declaracaoRetificadora.setConteudo(Logico.NAO);

		cpf.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("cpf_branco")));
		cpf.addValidador(new ValidadorCPF((byte) 3, Mensagens.getMensagem("cpf_invalido")));
		nome.addObservador(new ObservadorEspacosNormalizados());
		nome.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("nome_branco")));
		nome.addValidador(new ValidadorNomeSemEspolio(this, (byte) 3));
		tipoDeclaracao.addValidador(new ValidadorDeclaracaoSimplificada(this, (byte) 3));

		numReciboDecRetif.addValidador(new ValidadorNumReciboRetificadoraBranco(this, (byte) 3));
		numReciboDecRetif.addValidador(new ValidadorNumReciboInvalido(this, (byte) 3));

		numeroReciboDecAnterior.addValidador(new ValidadorNumReciboAnteriorVazio(this, (byte) 2));
		// The previous year's receipt number is optional: its number check runs only once something
		// is typed; a blank one gets the warning above instead.
		final ValidadorNumReciboAnoAnteriorInvalido numeroAnterior = new ValidadorNumReciboAnoAnteriorInvalido(this, (byte) 3);
		numeroAnterior.setValidadorAtivo(false);
		numeroReciboDecAnterior.addValidador(numeroAnterior);
		numeroReciboDecAnterior.addObservador(new Observador() {
			public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
				numeroAnterior.setValidadorAtivo(!((Informacao) origem).isVazio());
			}
		});
	}

	/** The rectification fields are checked with the Contribuinte ficha, where they are typed. */
	@Override
	protected List<Informacao> recuperarListaCamposPendencia() {
		List<Informacao> campos = super.recuperarListaCamposPendencia();
		campos.remove(declaracaoRetificadora);
		campos.remove(numReciboDecRetif);
		campos.remove(numeroReciboDecAnterior);
		return campos;
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getTipoDeclaracaoAES() {
		return tipoDeclaracaoAES;
	}

	public Alfa getTipoDeclaracao() {
		return tipoDeclaracao;
	}

	public Logico getDeclaracaoRetificadora() {
		return declaracaoRetificadora;
	}

	public Logico getEnderecoDiferente() {
		return enderecoDiferente;
	}

	public Alfa getNumReciboDecRetif() {
		return numReciboDecRetif;
	}

	public Alfa getNumeroReciboDecAnterior() {
		return numeroReciboDecAnterior;
	}

	public Alfa getResultadoDeclaracao() {
		return resultadoDeclaracao;
	}

	public DataHora getDataUltimoAcesso() {
		return dataUltimoAcesso;
	}

	public boolean isAjuste() {
		return TipoDeclaracao.AJUSTE.getCodigo().equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isEspolio() {
		return TipoDeclaracao.ESPOLIO.getCodigo().equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isSaida() {
		return TipoDeclaracao.SAIDA.getCodigo().equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isCompleta() {
		return COMPLETA.equals(tipoDeclaracao.naoFormatado());
	}

	public boolean isRetificadora() {
		return Logico.SIM.equals(declaracaoRetificadora.naoFormatado());
	}

	/**
	 * The XML file that holds the declaration: pathDados/<cpf>/<cpf>.xml. The folder is created
	 * when missing.
	 */
	public String getPathArquivo() {
		String pasta = UtilitariosArquivo.getPathDados() + File.separator + cpf.naoFormatado();
		new File(pasta).mkdirs();
		return pasta + File.separator + cpf.naoFormatado() + ".xml";
	}

	/** The file of getPathArquivo() as a URL (the reports read the declaration from it). */
	public URL getPathArquivoAsURL() throws MalformedURLException {
		return new File(getPathArquivo()).toURI().toURL();
	}

	/** Two identifiers are equal when they have the same CPF: one declaration per CPF. */
	@Override
	public boolean equals(Object outro) {
		return outro instanceof IdentificadorDeclaracao
				&& ((IdentificadorDeclaracao) outro).cpf.naoFormatado().equals(cpf.naoFormatado());
	}

	@Override
	public int hashCode() {
		return cpf.naoFormatado().hashCode();
	}
}
