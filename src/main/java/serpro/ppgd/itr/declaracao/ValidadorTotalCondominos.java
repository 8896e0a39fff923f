package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * For a property in condomínio the total of co-owners counts the declarant and the co-owners
 * listed, so it is at least two and at least one more than the list.
 */
public class ValidadorTotalCondominos extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorTotalCondominos(DeclaracaoITR declaracao, byte severidade, String mensagem) {
		super(severidade);
		this.declaracao = declaracao;
		setMensagemValidacao(mensagem);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (!Logico.SIM.equals(declaracao.getImovel().getPertenceCondominio().asString())) {
			return null;
		}
		long total = declaracao.getDemaisCondominos().getTotalCondominos().getConteudo().longValue();
		int listados = declaracao.getDemaisCondominos().recuperarLista().size();
		if (total < 2 || total < listados + 1) {
			return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		}
		return null;
	}
}
