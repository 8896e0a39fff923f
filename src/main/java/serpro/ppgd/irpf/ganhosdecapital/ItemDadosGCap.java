package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The data of one disposal of assets or rights imported from the capital gains program (GCAP): who
 * declared it, the buyer, the cost, the result, the instalments, and the GCAP screens it filled;
 * with its instalments (CPGC) and its consolidation.
 */
public class ItemDadosGCap extends ObjetoNegocio {

	private ColecaoCPGC colCPGC = new ColecaoCPGC();

	private Consolidacao consolidacao = new Consolidacao();

	private CPF cpf = new CPF(this, "Cpf");

	private Alfa numeroItem = new Alfa(this, "Numero item");

	private Alfa descricao = new Alfa(this, "Descricao");

	private Alfa paisDeclarante = new Alfa(this, "Pais declarante");

	private Alfa nomePaisDeclarante = new Alfa(this, "Nome pais declarante");

	private Data dataInicioPermanencia = new Data(this, "Data inicio permanencia");

	private Data dataFimPermanencia = new Data(this, "Data fim permanencia");

	private NI cGCCPFAdquirente = new NI(this, "C g c c p f adquirente");

	private Alfa nomeAdquirente = new Alfa(this, "Nome adquirente");

	private P aliquota = new P(this, "Aliquota", 3, 6);

	private P custo = new P(this, "Custo");

	private P custoAquisicao = new P(this, "Custo aquisicao");

	private P resultado1 = new P(this, "Resultado 1");

	private Data dataRecebimentoUltimaParcela = new Data(this, "Data recebimento ultima parcela");

	private Alfa indRecebimentoUltimaParcela = new Alfa(this, "Ind recebimento ultima parcela");

	private P valorRecebidoAnosAnteriores = new P(this, "Valor recebido anos anteriores");

	private Alfa exclusivo = new Alfa(this, "Exclusivo");

	private Alfa isento = new Alfa(this, "Isento");

	private Alfa indBemIsentoPeqValor = new Alfa(this, "Ind bem isento peq valor");

	private Alfa indConjuntoBensBaixoVlr = new Alfa(this, "Ind conjunto bens baixo vlr");

	private Alfa indFichaApuracao = new Alfa(this, "Ind ficha apuracao");

	private Alfa indFichaCalculo = new Alfa(this, "Ind ficha calculo");

	private Alfa indFichaIdentif = new Alfa(this, "Ind ficha identif");

	private Alfa indFichaPrazo = new Alfa(this, "Ind ficha prazo");

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public Alfa getDescricao() {
		return descricao;
	}

	public Alfa getPaisDeclarante() {
		return paisDeclarante;
	}

	public Alfa getNomePaisDeclarante() {
		return nomePaisDeclarante;
	}

	public Data getDataInicioPermanencia() {
		return dataInicioPermanencia;
	}

	public Data getDataFimPermanencia() {
		return dataFimPermanencia;
	}

	public NI getCGCCPFAdquirente() {
		return cGCCPFAdquirente;
	}

	public Alfa getNomeAdquirente() {
		return nomeAdquirente;
	}

	public P getAliquota() {
		return aliquota;
	}

	public P getCusto() {
		return custo;
	}

	public P getCustoAquisicao() {
		return custoAquisicao;
	}

	public P getResultado1() {
		return resultado1;
	}

	public Data getDataRecebimentoUltimaParcela() {
		return dataRecebimentoUltimaParcela;
	}

	public Alfa getIndRecebimentoUltimaParcela() {
		return indRecebimentoUltimaParcela;
	}

	public P getValorRecebidoAnosAnteriores() {
		return valorRecebidoAnosAnteriores;
	}

	public Alfa getExclusivo() {
		return exclusivo;
	}

	public Alfa getIsento() {
		return isento;
	}

	public Alfa getIndBemIsentoPeqValor() {
		return indBemIsentoPeqValor;
	}

	public Alfa getIndConjuntoBensBaixoVlr() {
		return indConjuntoBensBaixoVlr;
	}

	public Alfa getIndFichaApuracao() {
		return indFichaApuracao;
	}

	public Alfa getIndFichaCalculo() {
		return indFichaCalculo;
	}

	public Alfa getIndFichaIdentif() {
		return indFichaIdentif;
	}

	public Alfa getIndFichaPrazo() {
		return indFichaPrazo;
	}

	public ColecaoCPGC getColCPGC() {
		return colCPGC;
	}

	public Consolidacao getConsolidacao() {
		return consolidacao;
	}
}
