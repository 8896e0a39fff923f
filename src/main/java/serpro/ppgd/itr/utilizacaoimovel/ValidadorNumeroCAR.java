package serpro.ppgd.itr.utilizacaoimovel;

import classes.Mensagens;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * <br>Validador para garantir que o Número do CAR esteja no formato correto. 
 * Este validador possui uma expressão regular como parâmetro extra configurável, por exemplo:
 * "[a-g|A-G|i|I|j|J|l-p|L-P|r-t|R-T]{2}[0-9]{7}[0-9|a-f|A-F]{32}"
 * que exprime que o número do CAR deve possuir o seguinte formato:
 * XX0000000(32HEX)
 * Onde: XX: UF;
 * 0000000: código do município; 
 * (32HEX): sequência de 32 caracteres de 0 a 9 ou a a f (maísculas ou minúsculas)
 */
public class ValidadorNumeroCAR extends ValidadorNaoNulo {
	private String expressaoRegular;

	/**
	 * @param obrigatorio Nível da inconsistência (ERRO, WARNING, etc...)
	 */
	public ValidadorNumeroCAR(final byte obrigatorio) {
		// This constructor leaves the expression null. It is meant for use without a pattern.
		super(obrigatorio);
	}

	/**
	 * @param obrigatorio não utilizado
	 * @param expressaoRegular Expressão regular que o número do CAR deve obedecer.
	 */
	public ValidadorNumeroCAR(final byte obrigatorio, String expressaoRegular) {
		// The level argument is ignored. The level is always 2.
		super((byte) 2);
		this.expressaoRegular = expressaoRegular; 
	}

	/**
	 * Verifica o formato do número do CAR e sua correspondência com os dados do imóvel.
	 * 
	 * @return RetornoValidacao, nulo quando não gera inconsistência
	 */
	@Override
	public RetornoValidacao validarImplementado() {

		//1º se estiver vazio, não gera inconsistencia
		if (getInformacao().asString().equals("")) {
			return null;
		}

		//2º verifica se obedece à expressão regular dada
		if (expressaoRegular != null && !getInformacao().asString().matches(expressaoRegular)) {
			return new RetornoValidacao(Mensagens.getMensagem("110252"), getSeveridade());
		} else {
			// 3º Verifica se a UF e os 7 dígitos seguintes correspondem aos dados do imóvel
			String valor = getInformacao().asString();
			ValidadorNumeroCAR validador = this;
			
			// Without a loaded declaration, only the format is checked and the comparisons with
			// the property data are skipped.
			DeclaracaoITR declaracao = GerenciadorNavegacaoItr.getDeclaracao();
			if (declaracao != null && valor.length() >= 9) {
				// The value has at least nine characters here, so these
				// substrings cannot go out of range.
				if (!valor.substring(0, 2).equals(declaracao.getImovel().getUf().getConteudoFormatado())) {
					return new RetornoValidacao(Mensagens.getMensagem("110253"), validador.getSeveridade());
				}
				
				if (!valor.substring(2, 4).equals(declaracao.getImovel().getMunicipio().getElementoTabela().getConteudo(9))) {
					return new RetornoValidacao(Mensagens.getMensagem("110254"), validador.getSeveridade());
				}

				if (!valor.substring(4, 9).equals(declaracao.getImovel().getMunicipio().getElementoTabela().getConteudo(10))) {
					return new RetornoValidacao(Mensagens.getMensagem("110255"), validador.getSeveridade());
				}
			}
		}
		return null;
	}
}
