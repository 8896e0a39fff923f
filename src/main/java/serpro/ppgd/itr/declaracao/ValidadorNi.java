package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

/** The contribuinte's NI is required: a valid CPF for a pessoa física, a valid CNPJ for a pessoa jurídica. */
public class ValidadorNi extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorNi(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String ni = getInformacao().naoFormatado();
		if (ni.trim().isEmpty()) {
			return new RetornoValidacao(Mensagens.getMensagem("contribuinte_ni_obrigatorio"), getSeveridade());
		}
		if (Imovel.PESSOA_JURIDICA.equals(declaracao.getImovel().getPessoaFisica().asString())) {
			if (Validador.validarCNPJ(ni) != null) {
				return new RetornoValidacao(Mensagens.getMensagem("cnpj_invalido"), getSeveridade());
			}
		} else if (!Validador.validarCPF(ni)) {
			return new RetornoValidacao(Mensagens.getMensagem("cpf_invalido"), getSeveridade());
		}
		return null;
	}
}
