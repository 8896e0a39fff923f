package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Se houver a mesma fonte pagadora, as opções de tributação informadas devem ser iguais. São verificadas as fichas
 * “Rendimentos Acumulados” do titular e de seus dependentes.
 */
final class RendAcmTributacaoDiferenteMesmaFonteValidador extends ValidadorDefault {

	private RendAcmTitular titular;

	RendAcmTributacaoDiferenteMesmaFonteValidador(RendAcmTitular titular, byte severidade) {

		super((byte) 3);
		this.titular = titular;
	}

	/**
	 * Compares this record's option with every record that has the same payer number, the
	 * titular's first and then the dependents'. The first mismatch is returned. Records with an
	 * empty payer, an empty option or option "V" never conflict.
	 */
	@Override
	public final RetornoValidacao validarImplementado() {

		setMensagemValidacao(Mensagens.getMensagem("rendacm_opcao_tributacao_diferente_mesma_fonte"));

		String niFontePagadora = titular.getNiFontePagadora().naoFormatado();
		String opcaoTributacao = getInformacao().naoFormatado();
		if (null != niFontePagadora && !niFontePagadora.trim().isEmpty()) {

			// a opção deve seguir a padronização dos combos
			if (null != opcaoTributacao && !opcaoTributacao.trim().isEmpty()
					&& !opcaoTributacao.equals("V")) {

				DeclaracaoIRPF declaracao = (DeclaracaoIRPF) titular.weakDec.get();

				// primeiro verifica as fichas do titular
				List<ObjetoNegocio> fichasRendAcm = (List<ObjetoNegocio>) (List) declaracao.getRendAcm()
						.getColecaoRendAcmTitular().itens();

				// This record is itself in one of the two collections. Matching itself gives equal
				// options, so it never raises the error.
				for (ObjetoNegocio objetoFichaTitular : fichasRendAcm) {

					RendAcmTitular fichaRendTitular = (RendAcmTitular) objetoFichaTitular;
					String niTitulo = fichaRendTitular.getNiFontePagadora().naoFormatado();
					String opcaoFichaTitulo = fichaRendTitular.getOpcaoTributacao().naoFormatado();

					// Verifica se a fonte pagadora é a mesma em algum item da
					// coleção e se, nesse caso, a opção é a mesma.
					if (null != niTitulo && !niTitulo.trim().isEmpty() && null != opcaoFichaTitulo
							&& !opcaoFichaTitulo.trim().isEmpty() && !opcaoFichaTitulo.equals("V")) {

						// se possuir a mesma fonte pagadora a opção de
						// tributação tem que ser igual
						if (niFontePagadora.equals(niTitulo) && !opcaoTributacao.equals(opcaoFichaTitulo)) {
							return new RetornoValidacao(getMensagemValidacao(), this.getSeveridade());
						}

					}
				}

				// logo, verifica na coleção de dependentes
				List<ObjetoNegocio> fichasRendAcmDep = (List<ObjetoNegocio>) (List) declaracao.getRendAcm()
						.getColecaoRendAcmDependente().itens();

				// Dependent items are read as RendAcmTitular, so a payer shared between titular
				// and dependent records must carry the same option.
				for (ObjetoNegocio objetoFichaDep : fichasRendAcmDep) {

					String niTitularDep = ((RendAcmTitular) objetoFichaDep).getNiFontePagadora().naoFormatado();
					String opcaoTitularDep = ((RendAcmTitular) objetoFichaDep).getOpcaoTributacao().naoFormatado();
					if (null != niTitularDep && !niTitularDep.trim().isEmpty() && null != opcaoTitularDep
							&& !opcaoTitularDep.trim().isEmpty() && !opcaoTitularDep.equals("V")) {

						if (niFontePagadora.equals(niTitularDep) && !opcaoTributacao.equals(opcaoTitularDep)) {
							return new RetornoValidacao(getMensagemValidacao(), this.getSeveridade());
						}

					}
				}
			}

		}
		return null;
	}

}
