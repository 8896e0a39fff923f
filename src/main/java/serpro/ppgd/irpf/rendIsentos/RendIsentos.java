package serpro.ppgd.irpf.rendIsentos;

import java.lang.ref.WeakReference;

import classes.Mensagens;
import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The exempt and non-taxable income ficha. Lines detailed in auxiliary tables take the table's
 * total; the capital gains lines are informed or transported from the capital gains programs.
 */
public class RendIsentos extends ObjetoNegocio implements ObjetoFicha {

	/** Above this total the exempt income is confirmed before delivery. */
	static final String VALOR_ALTO = "1.000.000,00";
	private Valor bolsaEstudos = new Valor(this, "Bolsas de estudo e de pesquisa");
	private Valor capitalApolices = new Valor(this, "Capital das ap\u00f3lices de seguro ou pec\u00falio");
	private Valor indenizacoes = new Valor(this, "Indeniza\u00e7\u00f5es por rescis\u00e3o de contrato de trabalho, PDV e FGTS");
	private Valor lucroAlienacao = new Valor(this, "Lucro na aliena\u00e7\u00e3o de bens");
	private Valor lucroRecebido = new Valor(this, "Lucros e dividendos recebidos");
	private Valor outros = new Valor(this, "Outros");
	private Valor parcIsentaAposentadoria = new Valor(this, "Parcela isenta de aposentadoria de maiores de 65 anos");
	private Valor parcIsentaAtivRural = new Valor(this, "Parcela isenta da atividade rural");
	private Valor pensao = new Valor(this, "Pens\u00e3o e aposentadoria por mol\u00e9stia grave");
	private Valor poupanca = new Valor(this, "Rendimentos de poupan\u00e7a e letras hipotec\u00e1rias");
	private Valor rendDependentes = new Valor(this, "Rendimentos dos dependentes");
	private Valor rendSocio = new Valor(this, "Rendimentos de s\u00f3cio ou titular de microempresa");
	private Valor transferencias = new Valor(this, "Transfer\u00eancias patrimoniais");
	private Valor impostoRendasAnterioresCompensadoJudicialmente = new Valor(this, "Imposto de anos anteriores compensado judicialmente");
	private Valor rendAssalariadosMoedaEstrangeira = new Valor(this, "Rendimentos de assalariados em moeda estrangeira");
	private Valor incorporacaoReservaCapital = new Valor(this, "Incorpora\u00e7\u00e3o de reservas ao capital");
	private Valor medicosResidentes = new Valor(this, "M\u00e9dicos residentes");
	private Valor voluntariosCopa = new Valor(this, "Volunt\u00e1rios da Copa");
	private Valor meacaoDissolucao = new Valor(this, "Mea\u00e7\u00e3o e dissolu\u00e7\u00e3o da sociedade conjugal");
	private Valor ganhosLiquidosAcoes = new Valor(this, "Ganhos l\u00edquidos em opera\u00e7\u00f5es com a\u00e7\u00f5es");
	private Valor ganhosCapitalOuro = new Valor(this, "Ganhos de capital com ouro ativo financeiro");
	private Valor recuperacaoPrejuizosBolsaValores = new Valor(this, "Recupera\u00e7\u00e3o de preju\u00edzos em bolsa de valores");
	private Valor transportadorCargas = new Valor(this, "Transportador de cargas");
	private Valor transportadorPassageiros = new Valor(this, "Transportador de passageiros");
	private Valor restituicaoImpostoRendaAnosAnteriores = new Valor(this, "Restitui\u00e7\u00e3o do imposto de renda de anos anteriores");
	private Valor bensPequenoValorInformado = new Valor(this, "Bens de pequeno valor (informado)");
	private Valor bensPequenoValorTransportado = new Valor(this, "Bens de pequeno valor (transportado)");
	private Valor unicoImovelInformado = new Valor(this, "\u00danico im\u00f3vel (informado)");
	private Valor unicoImovelTransportado = new Valor(this, "\u00danico im\u00f3vel (transportado)");
	private Valor outrosBensImoveisInformado = new Valor(this, "Outros bens im\u00f3veis (informado)");
	private Valor outrosBensImoveisTransportado = new Valor(this, "Outros bens im\u00f3veis (transportado)");
	private Valor outrosBensImoveisGCAPTransportado = new Valor(this, "Outros bens im\u00f3veis (transportado do GCAP)");
	private Valor outrosBensImoveisMETransportado = new Valor(this, "Outros bens im\u00f3veis (transportado do GCME)");
	private Valor moedaEstrangeiraEspecieInformado = new Valor(this, "Moeda estrangeira em esp\u00e9cie (informado)");
	private Valor totalInformado = new Valor(this, "Total informado");
	private Valor totalTransportado = new Valor(this, "Total transportado");
	private Valor total = new Valor(this, "Total");
	private Alfa descOutros = new Alfa(this, "Especifica\u00e7\u00e3o de outros", 60);

	ColecaoItemQuadroTransporteDetalhado parcIsentaAposentadoriaQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado();

	ColecaoItemQuadroTransporteDetalhado rendAssalariadoMoedaEstrangeiraQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado();

	ColecaoItemQuadroTransporteDetalhado lucroRecebidoQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado();

	ColecaoItemQuadroPensaoMolestiaGrave pensaoQuadroAuxiliar = new ColecaoItemQuadroPensaoMolestiaGrave();

	ColecaoItemQuadroTransporteDetalhado rendSocioQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado();

	ColecaoItemQuadroTransferenciaPatrimonial transferenciasQuadroAuxiliar = new ColecaoItemQuadroTransferenciaPatrimonial();

	ColecaoItemQuadroAuxiliar rendDependentesQuadroAuxiliar = new ColecaoItemQuadroAuxiliar();

	ColecaoItemQuadroTransporteDetalhado incorporacaoReservaCapitalQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado();

	ColecaoItemQuadroTransporteDetalhado medicosResidentesQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado();

	ColecaoItemQuadroTransporteDetalhado voluntariosCopaQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado();

	ColecaoItemQuadroMeacaoDissolucao meacaoDissolucaoQuadroAuxiliar = new ColecaoItemQuadroMeacaoDissolucao();

	ColecaoItemQuadroGanhosAcoesOuro ganhosAcoesQuadroAuxiliar = new ColecaoItemQuadroGanhosAcoesOuro();

	ColecaoItemQuadroGanhosAcoesOuro ganhosOuroQuadroAuxiliar = new ColecaoItemQuadroGanhosAcoesOuro();

	public RendIsentos(DeclaracaoIRPF declaracao) {
		setFicha("Rendimentos Isentos e N\u00e3o Tribut\u00e1veis");
		WeakReference declaracaoRef = new WeakReference(declaracao);
		parcIsentaAposentadoriaQuadroAuxiliar.setDec(declaracaoRef);
		rendAssalariadoMoedaEstrangeiraQuadroAuxiliar.setDec(declaracaoRef);
		lucroRecebidoQuadroAuxiliar.setDec(declaracaoRef);
		pensaoQuadroAuxiliar.setDec(declaracaoRef);
		rendSocioQuadroAuxiliar.setDec(declaracaoRef);
		transferenciasQuadroAuxiliar.setDec(declaracaoRef);
		rendDependentesQuadroAuxiliar.setDec(declaracaoRef);
		incorporacaoReservaCapitalQuadroAuxiliar.setDec(declaracaoRef);
		medicosResidentesQuadroAuxiliar.setDec(declaracaoRef);
		voluntariosCopaQuadroAuxiliar.setDec(declaracaoRef);
		meacaoDissolucaoQuadroAuxiliar.setDec(declaracaoRef);
		ganhosAcoesQuadroAuxiliar.setDec(declaracaoRef);
		ganhosOuroQuadroAuxiliar.setDec(declaracaoRef);
		for (Valor v : new Valor[] { lucroAlienacao, totalInformado, totalTransportado, outrosBensImoveisTransportado, total,
				parcIsentaAtivRural, recuperacaoPrejuizosBolsaValores }) {
			v.setReadOnly(true);
		}

		rendAssalariadoMoedaEstrangeiraQuadroAuxiliar.getTotais().addObservador(new AssalariadosMoedaEstrangeiraObservador(this));
		ganhosAcoesQuadroAuxiliar.getTotais().addObservador(new GanhosAcoesObservador(this));
		ganhosOuroQuadroAuxiliar.getTotais().addObservador(new GanhosOuroObservador(this));
		incorporacaoReservaCapitalQuadroAuxiliar.getTotais().addObservador(new IncorporacaoReservaObservador(this));
		meacaoDissolucaoQuadroAuxiliar.getTotais().addObservador(new MeacaoDissolucaoObservador(this));
		medicosResidentesQuadroAuxiliar.getTotais().addObservador(new MedicosResidentesObservador(this));
		rendSocioQuadroAuxiliar.getTotais().addObservador(new RendSocioObservador(this));
		transferenciasQuadroAuxiliar.getTotais().addObservador(new TransferenciasObservador(this));
		voluntariosCopaQuadroAuxiliar.getTotais().addObservador(new VoluntariosCopaObservador(this));

		parcIsentaAposentadoria.addValidador(new AposentadoriaLimiteValidador(this, (byte) 3));
		rendAssalariadosMoedaEstrangeira.addValidador(new AssalariadoMoedaEstrangeiraFonteValidador(this, (byte) 2));
		rendDependentes.addValidador(new DemaisRendDependentesValidador(this, (byte) 3, declaracao));
		rendDependentes.addValidador(new ValorDependenteImpeditivoValidador(this,
				Mensagens.getMensagem("rendisentos_demais_rend_isentos_trib_dependentes"), declaracaoRef));
		lucroRecebido.addValidador(new LucroRecebidoDependenteValidador(this, (byte) 3, declaracao));
		lucroRecebido.addValidador(new LucroRecebidoFonteValidador(this, (byte) 2));
		pensao.addValidador(new PensaoMolestiaDependenteValidador(this, (byte) 3, declaracao));
		pensao.addValidador(new PensaoMolestiaFonteValidador(this, (byte) 2));
		rendSocio.addValidador(new RendSocioDependenteValidador(this, (byte) 3, declaracao));
		rendSocio.addValidador(new RendSocioFonteValidador(this, (byte) 2));
		transferencias.addValidador(new TransferenciaDependenteValidador(this, (byte) 3, declaracao));
		transferencias.addValidador(new TransferenciaDoadorEspolioValidador(this, (byte) 2));
	}

	/** True when the total exempt income is above the amount that asks for confirmation. */
	public boolean totalAlto() {
		return total.comparacao(">", VALOR_ALTO);
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos";
	}

	public String getNomeAba() {
		return null;
	}

	public Valor getBolsaEstudos() {
		return bolsaEstudos;
	}

	public Valor getCapitalApolices() {
		return capitalApolices;
	}

	public Valor getIndenizacoes() {
		return indenizacoes;
	}

	public Valor getLucroAlienacao() {
		return lucroAlienacao;
	}

	public Valor getLucroRecebido() {
		return lucroRecebido;
	}

	public Valor getOutros() {
		return outros;
	}

	public Valor getParcIsentaAposentadoria() {
		return parcIsentaAposentadoria;
	}

	public Valor getParcIsentaAtivRural() {
		return parcIsentaAtivRural;
	}

	public Valor getPensao() {
		return pensao;
	}

	public Valor getPoupanca() {
		return poupanca;
	}

	public Valor getRendDependentes() {
		return rendDependentes;
	}

	public Valor getRendSocio() {
		return rendSocio;
	}

	public Valor getTransferencias() {
		return transferencias;
	}

	public Valor getImpostoRendasAnterioresCompensadoJudicialmente() {
		return impostoRendasAnterioresCompensadoJudicialmente;
	}

	public Valor getRendAssalariadosMoedaEstrangeira() {
		return rendAssalariadosMoedaEstrangeira;
	}

	public Valor getIncorporacaoReservaCapital() {
		return incorporacaoReservaCapital;
	}

	public Valor getMedicosResidentes() {
		return medicosResidentes;
	}

	public Valor getVoluntariosCopa() {
		return voluntariosCopa;
	}

	public Valor getMeacaoDissolucao() {
		return meacaoDissolucao;
	}

	public Valor getGanhosLiquidosAcoes() {
		return ganhosLiquidosAcoes;
	}

	public Valor getGanhosCapitalOuro() {
		return ganhosCapitalOuro;
	}

	public Valor getRecuperacaoPrejuizosBolsaValores() {
		return recuperacaoPrejuizosBolsaValores;
	}

	public Valor getTransportadorCargas() {
		return transportadorCargas;
	}

	public Valor getTransportadorPassageiros() {
		return transportadorPassageiros;
	}

	public Valor getRestituicaoImpostoRendaAnosAnteriores() {
		return restituicaoImpostoRendaAnosAnteriores;
	}

	public Valor getBensPequenoValorInformado() {
		return bensPequenoValorInformado;
	}

	public Valor getBensPequenoValorTransportado() {
		return bensPequenoValorTransportado;
	}

	public Valor getUnicoImovelInformado() {
		return unicoImovelInformado;
	}

	public Valor getUnicoImovelTransportado() {
		return unicoImovelTransportado;
	}

	public Valor getOutrosBensImoveisInformado() {
		return outrosBensImoveisInformado;
	}

	public Valor getOutrosBensImoveisTransportado() {
		return outrosBensImoveisTransportado;
	}

	public Valor getOutrosBensImoveisGCAPTransportado() {
		return outrosBensImoveisGCAPTransportado;
	}

	public Valor getOutrosBensImoveisMETransportado() {
		return outrosBensImoveisMETransportado;
	}

	public Valor getMoedaEstrangeiraEspecieInformado() {
		return moedaEstrangeiraEspecieInformado;
	}

	public Valor getTotalInformado() {
		return totalInformado;
	}

	public Valor getTotalTransportado() {
		return totalTransportado;
	}

	public Valor getTotal() {
		return total;
	}

	public Alfa getDescOutros() {
		return descOutros;
	}

	public ColecaoItemQuadroTransporteDetalhado getParcIsentaAposentadoriaQuadroAuxiliar() {
		return parcIsentaAposentadoriaQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar() {
		return rendAssalariadoMoedaEstrangeiraQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getLucroRecebidoQuadroAuxiliar() {
		return lucroRecebidoQuadroAuxiliar;
	}

	public ColecaoItemQuadroPensaoMolestiaGrave getPensaoQuadroAuxiliar() {
		return pensaoQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendSocioQuadroAuxiliar() {
		return rendSocioQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransferenciaPatrimonial getTransferenciasQuadroAuxiliar() {
		return transferenciasQuadroAuxiliar;
	}

	public ColecaoItemQuadroAuxiliar getRendDependentesQuadroAuxiliar() {
		return rendDependentesQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getIncorporacaoReservaCapitalQuadroAuxiliar() {
		return incorporacaoReservaCapitalQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getMedicosResidentesQuadroAuxiliar() {
		return medicosResidentesQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getVoluntariosCopaQuadroAuxiliar() {
		return voluntariosCopaQuadroAuxiliar;
	}

	public ColecaoItemQuadroMeacaoDissolucao getMeacaoDissolucaoQuadroAuxiliar() {
		return meacaoDissolucaoQuadroAuxiliar;
	}

	public ColecaoItemQuadroGanhosAcoesOuro getGanhosAcoesQuadroAuxiliar() {
		return ganhosAcoesQuadroAuxiliar;
	}

	public ColecaoItemQuadroGanhosAcoesOuro getGanhosOuroQuadroAuxiliar() {
		return ganhosOuroQuadroAuxiliar;
	}
}
