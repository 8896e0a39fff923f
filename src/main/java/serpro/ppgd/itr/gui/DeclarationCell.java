package serpro.ppgd.itr.gui;

/**
 * Resumo de um arquivo de declaração (.DEC) numa lista de arquivos: NIRF, imóvel, contribuinte,
 * tipo (original/retificadora), situação (3 = transmitida, com recibo) e número do recibo.
 */
public class DeclarationCell {

	private String nirf = "";

	private String nomeImovel = "";

	private String niContribuinte = "";

	private String nomeContribuinte = "";

	private boolean retificadora;

	private int situacao;

	private String recibo = "";

	public String getNirf() {
		return nirf;
	}

	public void setNirf(String nirf) {
		this.nirf = nirf;
	}

	public String getNomeImovel() {
		return nomeImovel;
	}

	public void setNomeImovel(String nomeImovel) {
		this.nomeImovel = nomeImovel;
	}

	public String getNiContribuinte() {
		return niContribuinte;
	}

	public void setNiContribuinte(String niContribuinte) {
		this.niContribuinte = niContribuinte;
	}

	public String getNomeContribuinte() {
		return nomeContribuinte;
	}

	public void setNomeContribuinte(String nomeContribuinte) {
		this.nomeContribuinte = nomeContribuinte;
	}

	public boolean isRetificadora() {
		return retificadora;
	}

	public void setRetificadora(boolean retificadora) {
		this.retificadora = retificadora;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public String getRecibo() {
		return recibo;
	}

	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}

	/** Texto da célula: o NIRF. */
	public String getDescricao() {
		return nirf;
	}

	/** Chave de ordenação: o NIRF e o tipo da declaração. */
	public String getSortKey() {
		return nirf + (retificadora ? "1" : "0");
	}

	public String toString() {
		return getDescricao();
	}
}
