package serpro.ppgd.itr.declaracao;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.NIRF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * What a transmitted declaration's receipt adds to it: the identification, address and tax figures
 * read back from the delivered file, the reception data of the receipt, the fine notice of a late
 * delivery (delegacia, due date, months late, fine) and the notices about differences with the
 * rural land registry (CNIR).
 */
public class ComplementoRecibo extends ObjetoNegocio {

	private transient DeclaracaoITR declaracao;

	private String pathArquivo;

	private List<AvisoCNIR> colecaoAvisoCNIR = new ArrayList<AvisoCNIR>();

	private Alfa numeroRecibo = new Alfa(this, "Número do recibo");

	private Alfa enquadramento = new Alfa(this, "Motivo da imunidade ou isenção");

	private Alfa nomeImovel = new Alfa(this, "Nome do imóvel");

	private Alfa logradouroImovel = new Alfa(this, "Endereço do imóvel");

	private Alfa tipoLogradouroImovel = new Alfa(this, "Tipo de logradouro do imóvel");

	private Alfa distritoImovel = new Alfa(this, "Distrito do imóvel");

	private Alfa nomeMunicipioImovel = new Alfa(this, "Município do imóvel");

	private Alfa ufImovel = new Alfa(this, "UF do imóvel");

	private Alfa tipoContribuinte = new Alfa(this, "Tipo de contribuinte");

	private Alfa nomeContribuinte = new Alfa(this, "Nome do contribuinte");

	private Alfa nomeMunicipioContribuinte = new Alfa(this, "Município do contribuinte");

	private Alfa ufContribuinte = new Alfa(this, "UF do contribuinte");

	private Alfa numeroEdnderecoContribuinte = new Alfa(this, "Número do endereço do contribuinte");

	private Alfa telefoneContribuinte = new Alfa(this, "Telefone do contribuinte");

	private Alfa dddTelefoneContribuinte = new Alfa(this, "DDD do contribuinte");

	private Alfa bairroEnderecoContribuinte = new Alfa(this, "Bairro do contribuinte");

	private Alfa complementoEnderecoContribuinte = new Alfa(this, "Complemento do endereço do contribuinte");

	private Alfa logradouroContribuinte = new Alfa(this, "Endereço do contribuinte");

	private Alfa tipoLogradouroContribuinte = new Alfa(this, "Tipo de logradouro do contribuinte");

	private Alfa horaRecepcao = new Alfa(this, "Hora de recepção");

	private Alfa localRecepcao = new Alfa(this, "Local de recepção");

	private Alfa assinaturaEletronica = new Alfa(this, "Assinatura eletrônica");

	private Alfa gatewayNoAr = new Alfa(this, "Gateway de pagamento");

	private Alfa aplicativoTransmissao = new Alfa(this, "Aplicativo de transmissão");

	private Alfa expressaoAplicativoTransmissao = new Alfa(this, "Expressão do aplicativo de transmissão");

	private Alfa codAgenteTransmissor = new Alfa(this, "Código do agente transmissor");

	private Alfa assinaturaDeclaracao = new Alfa(this, "NI que assinou a declaração");

	private Alfa controleSRF = new Alfa(this, "Controle SRF");

	private Alfa nomeDelegadoSRF = new Alfa(this, "Nome do delegado");

	private Alfa numMatriculaDelegadoSRF = new Alfa(this, "Matrícula do delegado");

	private Alfa tipoDelegadoSRF = new Alfa(this, "Cargo do delegado");

	private Alfa qtdMesesAtraso = new Alfa(this, "Quantidade de meses de atraso");

	private Alfa numSequencial = new Alfa(this, "Número sequencial da notificação");

	private Alfa tipoDelegacia = new Alfa(this, "Tipo de delegacia");

	private Alfa nomeUA = new Alfa(this, "Nome da unidade de atendimento");

	private Alfa indAreaImovelDifCafir = new Alfa(this, "Área do imóvel diferente da do Cafir");

	private Alfa indNiContribuinteDifCafir = new Alfa(this, "NI do contribuinte diferente do do Cafir");

	private Alfa indVinculacao = new Alfa(this, "Indicador de vinculação");

	private Logico retificadora = new Logico(this, "Declaração retificadora");

	private Logico imune = new Logico(this, "Imóvel imune ou isento");

	private ValorNumericoFixo areaImovel = new ValorNumericoFixo(this, "Área total do imóvel");

	private CEP cepImovel = new CEP(this, "CEP do imóvel");

	private CEP cepContribuinte = new CEP(this, "CEP do contribuinte");

	private NI niContribuinte = new NI(this, "CPF ou CNPJ do contribuinte");

	private NIRF nirf = new NIRF(this, "NIRF");

	private Valor impostoCalculado = new Valor(this, "Imposto calculado");

	private Valor impostoDevido = new Valor(this, "Imposto devido");

	private Valor valorTributavel = new Valor(this, "Valor da terra nua tributável");

	private Valor valorQuota = new Valor(this, "Valor da quota");

	private Valor valorMulta = new Valor(this, "Valor da multa");

	private Data dataRecepcao = new Data(this, "Data de recepção");

	private Data dataVencimento = new Data(this, "Data de vencimento");

	private Data dataIntimacao = new Data(this, "Data de ciência da notificação");

	private Data dataRecepcaoOriginal = new Data(this, "Data de recepção da declaração original");

	private Valor qtdQuotas = new Valor(this, "Quantidade de quotas", 1, 0);

	/** A notice about an area of the property registered differently in the CNIR, for a period. */
	public class AvisoCNIR extends ObjetoNegocio {

		private ValorNumericoFixo areaInicial = new ValorNumericoFixo(this, "Área inicial");

		private ValorNumericoFixo areaFinal = new ValorNumericoFixo(this, "Área final");

		private Data dataInicial = new Data(this, "Data inicial");

		private Data dataFinal = new Data(this, "Data final");

		public ValorNumericoFixo getAreaInicial() {
			return areaInicial;
		}

		public ValorNumericoFixo getAreaFinal() {
			return areaFinal;
		}

		public Data getDataInicial() {
			return dataInicial;
		}

		public Data getDataFinal() {
			return dataFinal;
		}
	}

	/** The declaration the receipt belongs to. */
	public DeclaracaoITR getDeclaracao() {
		return declaracao;
	}

	public void setDeclaracao(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	/** The receipt file read. */
	public String getPathArquivo() {
		return pathArquivo;
	}

	public void setPathArquivo(String pathArquivo) {
		this.pathArquivo = pathArquivo;
	}

	public List<AvisoCNIR> getColecaoAvisoCNIR() {
		return colecaoAvisoCNIR;
	}

	public Alfa getNumeroRecibo() {
		return numeroRecibo;
	}

	public Alfa getEnquadramento() {
		return enquadramento;
	}

	public Alfa getNomeImovel() {
		return nomeImovel;
	}

	public Alfa getLogradouroImovel() {
		return logradouroImovel;
	}

	public Alfa getTipoLogradouroImovel() {
		return tipoLogradouroImovel;
	}

	public Alfa getDistritoImovel() {
		return distritoImovel;
	}

	public Alfa getNomeMunicipioImovel() {
		return nomeMunicipioImovel;
	}

	public Alfa getUfImovel() {
		return ufImovel;
	}

	public Alfa getTipoContribuinte() {
		return tipoContribuinte;
	}

	public Alfa getNomeContribuinte() {
		return nomeContribuinte;
	}

	public Alfa getNomeMunicipioContribuinte() {
		return nomeMunicipioContribuinte;
	}

	public Alfa getUfContribuinte() {
		return ufContribuinte;
	}

	public Alfa getNumeroEdnderecoContribuinte() {
		return numeroEdnderecoContribuinte;
	}

	public Alfa getTelefoneContribuinte() {
		return telefoneContribuinte;
	}

	public Alfa getDddTelefoneContribuinte() {
		return dddTelefoneContribuinte;
	}

	public Alfa getBairroEnderecoContribuinte() {
		return bairroEnderecoContribuinte;
	}

	public Alfa getComplementoEnderecoContribuinte() {
		return complementoEnderecoContribuinte;
	}

	public Alfa getLogradouroContribuinte() {
		return logradouroContribuinte;
	}

	public Alfa getTipoLogradouroContribuinte() {
		return tipoLogradouroContribuinte;
	}

	public Alfa getHoraRecepcao() {
		return horaRecepcao;
	}

	public Alfa getLocalRecepcao() {
		return localRecepcao;
	}

	public Alfa getAssinaturaEletronica() {
		return assinaturaEletronica;
	}

	public Alfa getGatewayNoAr() {
		return gatewayNoAr;
	}

	public Alfa getAplicativoTransmissao() {
		return aplicativoTransmissao;
	}

	public Alfa getExpressaoAplicativoTransmissao() {
		return expressaoAplicativoTransmissao;
	}

	public Alfa getCodAgenteTransmissor() {
		return codAgenteTransmissor;
	}

	public Alfa getAssinaturaDeclaracao() {
		return assinaturaDeclaracao;
	}

	public Alfa getControleSRF() {
		return controleSRF;
	}

	public Alfa getNomeDelegadoSRF() {
		return nomeDelegadoSRF;
	}

	public Alfa getNumMatriculaDelegadoSRF() {
		return numMatriculaDelegadoSRF;
	}

	public Alfa getTipoDelegadoSRF() {
		return tipoDelegadoSRF;
	}

	public Alfa getQtdMesesAtraso() {
		return qtdMesesAtraso;
	}

	public Alfa getNumSequencial() {
		return numSequencial;
	}

	public Alfa getTipoDelegacia() {
		return tipoDelegacia;
	}

	public Alfa getNomeUA() {
		return nomeUA;
	}

	public Alfa getIndAreaImovelDifCafir() {
		return indAreaImovelDifCafir;
	}

	public Alfa getIndNiContribuinteDifCafir() {
		return indNiContribuinteDifCafir;
	}

	public Alfa getIndVinculacao() {
		return indVinculacao;
	}

	public Logico getRetificadora() {
		return retificadora;
	}

	public Logico getImune() {
		return imune;
	}

	public ValorNumericoFixo getAreaImovel() {
		return areaImovel;
	}

	public CEP getCepImovel() {
		return cepImovel;
	}

	public CEP getCepContribuinte() {
		return cepContribuinte;
	}

	public NI getNiContribuinte() {
		return niContribuinte;
	}

	public NIRF getNirf() {
		return nirf;
	}

	public Valor getImpostoCalculado() {
		return impostoCalculado;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getValorTributavel() {
		return valorTributavel;
	}

	public Valor getValorQuota() {
		return valorQuota;
	}

	public Valor getValorMulta() {
		return valorMulta;
	}

	public Data getDataRecepcao() {
		return dataRecepcao;
	}

	public Data getDataVencimento() {
		return dataVencimento;
	}

	public Data getDataIntimacao() {
		return dataIntimacao;
	}

	public Data getDataRecepcaoOriginal() {
		return dataRecepcaoOriginal;
	}

	public Valor getQtdQuotas() {
		return qtdQuotas;
	}
}
