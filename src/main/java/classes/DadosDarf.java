package classes;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;

/**
 * The fields of a DARF of the declaration (the holder's CPF, the period, the revenue code, the due
 * date, the value and the quota) and the parts of its bar code (ChaveAcesso): the collection
 * agreement that starts the code (set as número de referência, e.g. 856), the value in cents, the
 * code of the receiving body (0064), the due date (yyMMdd), the quota, the holder's CPF and the
 * revenue code.
 */
public class DadosDarf {

	private String codigoOrgao = "";

	private String numeroQuota = "1";

	private final Data periodoApuracao = new Data();

	private String cpf = "";

	private String cpfFormatado = "";

	private String codigoReceita = "";

	private String numeroReferencia = "";

	private String valor = "0,00";

	private final Data dataVencimento = new Data();

	public void setCodigoOrgao(String codigoOrgao) {
		this.codigoOrgao = codigoOrgao;
	}

	public void setNumeroQuota(String numeroQuota) {
		this.numeroQuota = numeroQuota;
	}

	public void setPeriodoApuracao(Data periodo) {
		periodoApuracao.setConteudo(periodo);
	}

	public void setCpf(CPF cpf) {
		this.cpf = cpf.naoFormatado();
		this.cpfFormatado = cpf.getConteudoFormatado();
	}

	public void setCodigoReceita(String codigoReceita) {
		this.codigoReceita = codigoReceita;
	}

	public void setNumeroReferencia(String numeroReferencia) {
		this.numeroReferencia = numeroReferencia;
	}

	/** The value as the screens show it, e.g. 1.234,56. */
	public void setValor(String valor) {
		this.valor = valor;
	}

	public void setDataVencimento(Data data) {
		dataVencimento.setConteudo(data);
	}

	public String getNumeroQuota() {
		return numeroQuota;
	}

	public String getPeriodoApuracao() {
		return periodoApuracao.getConteudoFormatado();
	}

	public String getCpf() {
		return cpfFormatado;
	}

	public String getCodigoReceita() {
		return codigoReceita;
	}

	public String getValor() {
		return valor;
	}

	public String getDataVencimento() {
		return dataVencimento.getConteudoFormatado();
	}

	/** The collection agreement that starts the bar code. */
	public String getPrefixo() {
		return numeroReferencia;
	}

	/** The code of the receiving body. */
	public String getCodigoEmpresa() {
		return codigoOrgao;
	}

	/** The due date, yyMMdd. */
	public String getComplemento() {
		String data = dataVencimento.naoFormatado();
		return data.length() == 8 ? data.substring(6, 8) + data.substring(2, 4) + data.substring(0, 2) : "000000";
	}

	/** The quota, two digits. */
	public String getSequencial() {
		String quota = "00" + numeroQuota.trim();
		return quota.substring(quota.length() - 2);
	}

	/** The holder's CPF, twelve digits. */
	public String getReferencia() {
		String referencia = "000000000000" + cpf;
		return referencia.substring(referencia.length() - 12);
	}

	public String getSufixo() {
		return "0";
	}
}
