package classes;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;

/**
 * The data of a DARF (federal tax payment slip): the paying CPF, the period the tax refers to,
 * the receiving body and tax (receita) codes, the reference number, the quota, its value and due
 * date. The DARF report shows them.
 */
public class DadosDarf {

	private String codigoOrgao = "";

	private String numeroQuota = "";

	private final Data periodoApuracao = new Data();

	private final CPF cpf = new CPF();

	private String codigoReceita = "";

	private String numeroReferencia = "";

	private String valor = "";

	private final Data dataVencimento = new Data();

	public String getCodigoOrgao() {
		return codigoOrgao;
	}

	public void setCodigoOrgao(String codigoOrgao) {
		this.codigoOrgao = codigoOrgao;
	}

	public String getNumeroQuota() {
		return numeroQuota;
	}

	public void setNumeroQuota(String numeroQuota) {
		this.numeroQuota = numeroQuota;
	}

	public Data getPeriodoApuracao() {
		return periodoApuracao;
	}

	public void setPeriodoApuracao(Data periodoApuracao) {
		this.periodoApuracao.setConteudo(periodoApuracao);
	}

	public CPF getCpf() {
		return cpf;
	}

	public void setCpf(CPF cpf) {
		this.cpf.setConteudo(cpf);
	}

	public String getCodigoReceita() {
		return codigoReceita;
	}

	public void setCodigoReceita(String codigoReceita) {
		this.codigoReceita = codigoReceita;
	}

	public String getNumeroReferencia() {
		return numeroReferencia;
	}

	public void setNumeroReferencia(String numeroReferencia) {
		this.numeroReferencia = numeroReferencia;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public Data getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Data dataVencimento) {
		this.dataVencimento.setConteudo(dataVencimento);
	}
}
