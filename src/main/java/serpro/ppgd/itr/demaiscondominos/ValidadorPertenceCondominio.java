package serpro.ppgd.itr.demaiscondominos;

import classes.Mensagens;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoLogico;

/**
 * Asked when the answer to "O imóvel pertence a condomínio" becomes the option set on it (NAO):
 * if co-owners, their total or the declarant's share are filled, the user confirms that they are
 * cleared.
 */
public final class ValidadorPertenceCondominio extends ValidadorImpeditivoLogico {

	private DeclaracaoITR declaracao;

	public ValidadorPertenceCondominio(String mensagem, DeclaracaoITR declaracao) {
		super(mensagem);
		this.declaracao = declaracao;
		setSeveridade((byte) 4);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (!getValorOpcaoDoLogico().equals(getProximoConteudo())) {
			return null;
		}
		boolean semDados = declaracao.getDemaisCondominos().recuperarLista().isEmpty()
				&& declaracao.getDemaisCondominos().getTotalCondominos().isVazio()
				&& declaracao.getContribuinte().getParticCondominio().isVazio();
		if (semDados) {
			return null;
		}
		return new RetornoValidacao(Mensagens.getMensagem("condominio_dados_serao_excluidos"), getSeveridade());
	}

	/** Clears the co-owners, their total and the declarant's share. */
	@Override
	public void acaoOk() {
		declaracao.getDemaisCondominos().clear();
		declaracao.getDemaisCondominos().getTotalCondominos().clear();
		declaracao.getContribuinte().getParticCondominio().clear();
	}

	@Override
	public void acaoCancelar() {
	}

	@Override
	public String getTituloPopup() {
		return "ITR " + ConstantesGlobais.EXERCICIO;
	}
}
