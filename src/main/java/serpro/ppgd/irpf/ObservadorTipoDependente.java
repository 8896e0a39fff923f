package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorTipoDependente extends Observador
{
	private ItemQuadroTransferenciaPatrimonial itemPatrimonial;
	
	private final DeclaracaoIRPF declaracao;
	
	ObservadorTipoDependente(ItemQuadroTransferenciaPatrimonial param, DeclaracaoIRPF declaracao)
	{
		this.declaracao = declaracao;
		itemPatrimonial = param;
	}

	public final void notifica(Object param, String param1, Object param2, Object param3)
	{
		// Choosing "Dependente" empties the beneficiary CPF and makes it read-only; any other type
		// fills it with the declaration's CPF and makes it editable.
		if (param3.equals("Dependente"))
		{
			itemPatrimonial.getCpfBeneficiario().clear();
			itemPatrimonial.getCpfBeneficiario().setReadOnly(true);
			itemPatrimonial.getCpfBeneficiario().setHabilitado(true);
		}
		else
		{
			itemPatrimonial.getCpfBeneficiario().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
			itemPatrimonial.getCpfBeneficiario().setReadOnly(false);
			itemPatrimonial.getCpfBeneficiario().setHabilitado(false);
		}

	}
}
