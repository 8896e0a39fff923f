/*
 * Fails when the item's type is "Dependente" while the declaration lists no dependents; otherwise
 * returns null. The byte argument is ignored for severity 3, and the returned message is built
 * without a severity.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDependenteSemDependentes extends ValidadorDefault
{
	private ItemQuadroTransferenciaPatrimonial itemPatrimonial;
	private final DeclaracaoIRPF declaracaoIrpf;
	
	ValidadorDependenteSemDependentes(ItemQuadroTransferenciaPatrimonial param, byte param1, DeclaracaoIRPF decIrpf)
	{
		super((byte)3);
		itemPatrimonial = param;
		declaracaoIrpf = decIrpf;
	}

	public final RetornoValidacao validarImplementado()
	{
		if (itemPatrimonial.getTipo().asString().equals("Dependente") && (declaracaoIrpf.getDependentes().recuperarLista().isEmpty())) {
			return new RetornoValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_dep_sem_dep"));
		}
		return null;
	}
}
