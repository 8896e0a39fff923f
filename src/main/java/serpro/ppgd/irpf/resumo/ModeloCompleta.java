package serpro.ppgd.irpf.resumo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Valor;

/**
 * The complete model: legal deductions are taken from the taxable income, incentive donations and
 * the domestic employer's social security contribution from the tax, and tax paid abroad is set
 * against the tax due.
 */
public class ModeloCompleta extends ModeloDeclaracao {

	/** Yearly limit of education expenses per person (calendar year 2012). */
	static final String LIMITE_INSTRUCAO = "3.091,35";

	/** Yearly limit of the domestic employer's contribution taken from the tax (calendar year 2012). */
	static final String LIMITE_EMPREGADO_DOMESTICO = "985,96";

	/** Private pension contributions are deductible up to this share of the taxable income. */
	static final String PERCENTUAL_PREVIDENCIA_COMPLEMENTAR = "0,12";

	private static final String[] CODIGOS_INSTRUCAO = { "01", "02" };

	private static final String[] CODIGOS_MEDICAS = { "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22",
			"26" };

	private static final String[] CODIGOS_PENSAO = { "30", "31", "33", "34" };

	private static final String[] CODIGOS_PREVIDENCIA_COMPLEMENTAR = { "36", "37" };

	private static final String CODIGO_EMPREGADO_DOMESTICO = "50";

	private Valor contribuicaoPrevidenciaOficial = new Valor(this, "Contribui\u00e7\u00e3o \u00e0 previd\u00eancia oficial");

	private Valor contribuicaoPrevidenciaComplementar = new Valor(this, "Contribui\u00e7\u00e3o \u00e0 previd\u00eancia complementar");

	private Valor deducaoDependentes = new Valor(this, "Dependentes");

	private Valor despesasInstrucao = new Valor(this, "Despesas com instru\u00e7\u00e3o");

	private Valor despesasMedicas = new Valor(this, "Despesas m\u00e9dicas");

	private Valor pensaoAlimenticia = new Valor(this, "Pens\u00e3o aliment\u00edcia judicial");

	private Valor livroCaixa = new Valor(this, "Livro caixa");

	private Valor deducaoIncentivo = new Valor(this, "Dedu\u00e7\u00e3o de incentivo");

	private Valor contribuicaoEmpregadoDomestico = new Valor(this, "Contribui\u00e7\u00e3o patronal \u00e0 previd\u00eancia (empregado dom\u00e9stico)");

	public ModeloCompleta() {
		for (Valor v : new Valor[] { contribuicaoPrevidenciaOficial, contribuicaoPrevidenciaComplementar, deducaoDependentes,
				despesasInstrucao, despesasMedicas, pensaoAlimenticia, livroCaixa, deducaoIncentivo, contribuicaoEmpregadoDomestico }) {
			v.setReadOnly(true);
		}
	}

	protected Valor calcularDeducoes(DeclaracaoIRPF declaracao, Valor rendimentos) {
		Valor previdencia = new Valor();
		previdencia.append('+', declaracao.getColecaoRendPJTitular().getTotaisContribuicaoPrevOficial());
		for (RendPJTitular rend : (List<RendPJTitular>) (List) declaracao.getColecaoRendPJDependente().recuperarLista()) {
			previdencia.append('+', rend.getContribuicaoPrevOficial());
		}
		previdencia.append('+', declaracao.getRendPFTitular().getTotalPrevidencia());
		previdencia.append('+', declaracao.getRendPFDependente().getTotalPrevidencia());
		previdencia.append('+', declaracao.getRendAcm().getColecaoRendAcmTitular().getTotaisContribuicaoPrevOficialAjuste());
		previdencia.append('+', declaracao.getRendAcm().getColecaoRendAcmDependente().getTotaisContribuicaoPrevOficialAjuste());
		contribuicaoPrevidenciaOficial.setConteudo(previdencia);

		Valor complementar = somaPagamentos(declaracao, CODIGOS_PREVIDENCIA_COMPLEMENTAR);
		Valor limiteComplementar = rendimentos.operacao('*', PERCENTUAL_PREVIDENCIA_COMPLEMENTAR);
		if (complementar.comparacao(">", limiteComplementar)) {
			complementar = limiteComplementar;
		}
		contribuicaoPrevidenciaComplementar.setConteudo(complementar);

		deducaoDependentes.setConteudo(declaracao.getDependentes().getTotalDeducaoDependentes());
		despesasInstrucao.setConteudo(calcularInstrucao(declaracao));
		despesasMedicas.setConteudo(somaPagamentos(declaracao, CODIGOS_MEDICAS));

		Valor pensao = somaPagamentos(declaracao, CODIGOS_PENSAO);
		pensao.append('+', declaracao.getRendPFTitular().getTotalPensao());
		pensao.append('+', declaracao.getRendPFDependente().getTotalPensao());
		pensao.append('+', declaracao.getRendAcm().getColecaoRendAcmTitular().getTotaisPensaoAlimenticiaAjuste());
		pensao.append('+', declaracao.getRendAcm().getColecaoRendAcmDependente().getTotaisPensaoAlimenticiaAjuste());
		pensaoAlimenticia.setConteudo(pensao);

		livroCaixa.setConteudo(declaracao.getRendPFTitular().getTotalLivroCaixa().operacao('+',
				declaracao.getRendPFDependente().getTotalLivroCaixa()));

		return soma(contribuicaoPrevidenciaOficial, contribuicaoPrevidenciaComplementar, deducaoDependentes, despesasInstrucao,
				despesasMedicas, pensaoAlimenticia, livroCaixa);
	}

	protected Valor calcularDeducaoImposto(DeclaracaoIRPF declaracao, Valor imposto) {
		deducaoIncentivo.setConteudo(declaracao.getDoacoes().getTotalDeducaoIncentivo().operacao('+',
				declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido()));

		Valor domestico = new Valor();
		for (Pagamento pagamento : (List<Pagamento>) (List) declaracao.getPagamentos().recuperarLista()) {
			if (CODIGO_EMPREGADO_DOMESTICO.equals(pagamento.getCodigo().naoFormatado())) {
				domestico.append('+', pagamento.getValorPago());
			}
		}
		if (domestico.comparacao(">", LIMITE_EMPREGADO_DOMESTICO)) {
			domestico.setConteudo(LIMITE_EMPREGADO_DOMESTICO);
		}
		contribuicaoEmpregadoDomestico.setConteudo(domestico);

		return deducaoIncentivo.operacao('+', contribuicaoEmpregadoDomestico);
	}

	protected boolean compensaImpostoExterior() {
		return true;
	}

	/** Education expenses, each person (holder, dependent, alimentando) up to the yearly limit. */
	private static Valor calcularInstrucao(DeclaracaoIRPF declaracao) {
		Map<String, Valor> porPessoa = new HashMap<String, Valor>();
		for (Pagamento pagamento : (List<Pagamento>) (List) declaracao.getPagamentos().recuperarLista()) {
			if (temCodigo(pagamento, CODIGOS_INSTRUCAO)) {
				String pessoa = pagamento.getTipo().naoFormatado() + "|" + pagamento.getDependenteOuAlimentando().naoFormatado();
				Valor valor = porPessoa.get(pessoa);
				if (valor == null) {
					porPessoa.put(pessoa, valor = new Valor());
				}
				valor.append('+', valorDedutivel(pagamento));
			}
		}
		Valor total = new Valor();
		for (Valor valor : porPessoa.values()) {
			total.append('+', valor.comparacao(">", LIMITE_INSTRUCAO) ? new Valor(LIMITE_INSTRUCAO) : valor);
		}
		return total;
	}

	private static Valor somaPagamentos(DeclaracaoIRPF declaracao, String[] codigos) {
		Valor total = new Valor();
		for (Pagamento pagamento : (List<Pagamento>) (List) declaracao.getPagamentos().recuperarLista()) {
			if (temCodigo(pagamento, codigos)) {
				total.append('+', valorDedutivel(pagamento));
			}
		}
		return total;
	}

	/** The amount paid less the part reimbursed or not deductible, never below zero. */
	private static Valor valorDedutivel(Pagamento pagamento) {
		Valor valor = pagamento.getValorPago().operacao('-', pagamento.getParcelaNaoDedutivel());
		if (valor.comparacao("<", "0,00")) {
			valor.clear();
		}
		return valor;
	}

	private static boolean temCodigo(Pagamento pagamento, String[] codigos) {
		String codigo = pagamento.getCodigo().naoFormatado();
		for (String c : codigos) {
			if (c.equals(codigo)) {
				return true;
			}
		}
		return false;
	}

	public Valor getContribuicaoPrevidenciaOficial() {
		return contribuicaoPrevidenciaOficial;
	}

	public Valor getContribuicaoPrevidenciaComplementar() {
		return contribuicaoPrevidenciaComplementar;
	}

	public Valor getDeducaoDependentes() {
		return deducaoDependentes;
	}

	public Valor getDespesasInstrucao() {
		return despesasInstrucao;
	}

	public Valor getDespesasMedicas() {
		return despesasMedicas;
	}

	public Valor getPensaoAlimenticia() {
		return pensaoAlimenticia;
	}

	public Valor getLivroCaixa() {
		return livroCaixa;
	}

	public Valor getDeducaoIncentivo() {
		return deducaoIncentivo;
	}

	public Valor getContribuicaoEmpregadoDomestico() {
		return contribuicaoEmpregadoDomestico;
	}
}
