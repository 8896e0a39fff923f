package serpro.ppgd.irpf.rendacm;

import java.lang.ref.WeakReference;

import classes.Mensagens;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * Income received accumulatedly (RRA) by the holder from one paying source: the amounts, the
 * number of months it refers to and the option of taxing it on the yearly adjustment ("A") or
 * exclusively at source ("E").
 */
public class RendAcmTitular extends ObjetoNegocio implements ObjetoFicha {

	public static final String OPCAO_AJUSTE = "A";

	public static final String OPCAO_EXCLUSIVA = "E";

	WeakReference weakDec;

	WeakReference weakColecao;

	private NI niFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");

	private Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora", 60);

	private Valor rendRecebidos = new Valor(this, "Rendimentos Recebidos");

	private Valor contribuicaoPrevOficial = new Valor(this, "Contribui\u00e7\u00e3o Previdenci\u00e1ria Oficial");

	private Valor pensaoAlimenticia = new Valor(this, "Pens\u00e3o Aliment\u00edcia");

	private Valor impostoRetidoFonte = new Valor(this, "Imposto Retido na Fonte");

	private Data dataRecebimento = new Data(this, "Data de recebimento");

	Inteiro numMeses = new Inteiro(this, "N\u00famero de meses");

	private Codigo opcaoTributacao = new Codigo(this, "Op\u00e7\u00e3o pela Forma de Tributa\u00e7\u00e3o", null);

	Valor impostoDevidoRRA = new Valor(this, "Imposto Devido RRA");

	private ColecaoItemQuadroPensaoAlimenticia pensaoAlimenticiaQuadroAuxiliar = new ColecaoItemQuadroPensaoAlimenticia();

	public RendAcmTitular(DeclaracaoIRPF declaracao, ColecaoRendAcmTitular colecao) {
		weakDec = new WeakReference(declaracao);
		weakColecao = new WeakReference(colecao);
		pensaoAlimenticiaQuadroAuxiliar.setDec(weakDec);
		impostoDevidoRRA.setReadOnly(true);

		PreenchedorCodigo opcoes = new PreenchedorCodigo(opcaoTributacao);
		opcoes.add(OPCAO_AJUSTE).add("Ajuste anual").EOL();
		opcoes.add(OPCAO_EXCLUSIVA).add("Exclusiva na fonte").EOL();
		opcoes.aplicaAlteracoes();

		niFontePagadora.addValidador(new ValidadorNI((byte) 3));
		niFontePagadora.addValidador(new RendAcmCpfCnpjFontePagadoraBrancoValidador(this, (byte) 3));
		niFontePagadora.addValidador(new RendAcmNiFontePagadoraIgualDeclaranteValidador(this, (byte) 3));
		nomeFontePagadora.addObservador(new ObservadorEspacosNormalizados());
		nomeFontePagadora.addValidador(new RendAcmNomeFontePagadoraValidador(this, (byte) 3));
		dataRecebimento.addValidador(new RendAcmDtAnoInvalidoValidador(this, (byte) 3));
		dataRecebimento.addValidador(new RendAcmDtRecebimentoValidador(this, (byte) 3));
		opcaoTributacao.addValidador(new RendAcmTributacaoDiferenteFontesValidador(this, (byte) 3));
		opcaoTributacao.addValidador(new RendAcmTributacaoDiferenteMesmaFonteValidador(this, (byte) 3));
		opcaoTributacao.addValidador(new ValidadorOpcaoTributacao(this, (byte) 3, Mensagens.getMensagem("rendacm_opcao_tributacao_branco")));
		// the months and the RRA tax only count for exclusive taxation
		opcaoTributacao.addObservador(new ObservadorLimpezaMeses(this));
		numMeses.addValidador(new ValidadorNaoNuloTributacaoExclusiva(this, (byte) 3, Mensagens.getMensagem("rendacm_num_meses_branco")));

		// the alimony detailed by alimentando makes the alimony paid out of this income
		pensaoAlimenticiaQuadroAuxiliar.getTotais().addObservador(new ObservadorPensaoConteudo(this));
		pensaoAlimenticia.addValidador(new ValidadorPensaoAlimentandoVazio(this, (byte) 3));
		pensaoAlimenticia.addValidador(new ValidadorPensaoAlimentandoInexistente(this, (byte) 3));
		pensaoAlimenticia.addValidador(new ValidadorPensaoValorVazio(this, (byte) 3));
	}

	public NI getNiFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public Valor getRendRecebidos() {
		return rendRecebidos;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getPensaoAlimenticia() {
		return pensaoAlimenticia;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Data getDataRecebimento() {
		return dataRecebimento;
	}

	public Inteiro getNumMeses() {
		return numMeses;
	}

	public Codigo getOpcaoTributacao() {
		return opcaoTributacao;
	}

	public Valor getImpostoDevidoRRA() {
		return impostoDevidoRRA;
	}

	public ColecaoItemQuadroPensaoAlimenticia getPensaoAlimenticiaQuadroAuxiliar() {
		return pensaoAlimenticiaQuadroAuxiliar;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendacm.PainelDadosRendAcm";
	}

	public String getNomeAba() {
		return "Titular";
	}
}
