package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Fails when an income line of a non-identified source is typed "Dependente" while the
 * declaration lists no dependents. The severity argument is not forwarded; level 3 is used.
 */
final class ValidadorTipoBeneficiarioRendimentosNI extends ValidadorDefault {

	private final ItemQuadroRendimentosNI item;

	private final DeclaracaoIRPF declaracao;

	ValidadorTipoBeneficiarioRendimentosNI(ItemQuadroRendimentosNI item, byte severidade, DeclaracaoIRPF declaracao) {
		super((byte) 3);
		this.item = item;
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (ItemQuadroRendimentosNI.TIPO_DEPENDENTE.equals(item.getTipo().asString())
				&& declaracao.getDependentes().recuperarLista().isEmpty()) {
			return new RetornoValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_dep_sem_dep"), getSeveridade());
		}
		return null;
	}
}
