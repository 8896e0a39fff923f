/*
 * Reads the declaration through the consolidated line's declaracaoRef and compares the line's CPF
 * text with the dependents' CPFs and with the holder's. It returns an error message of severity 3
 * only when neither matches.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreaisme;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** 
 * Valida se o CPF informado é o do titular ou de um dependente da declaração.
 */
final class ValidadorCpfDeclarado extends ValidadorDefault
{
	
	private DadoConsolidadoReaisME dadoConsolidado;

	ValidadorCpfDeclarado(DadoConsolidadoReaisME pessoa, 
                                           byte gravidadeFalha)
	{
		super((byte) 3);
		this.dadoConsolidado = pessoa;
	}

	public final RetornoValidacao validarImplementado()
	{
		// declaracaoRef is set by DadoConsolidadoReaisME.addValidador just before this validator
		// is attached.
		DeclaracaoIRPF declaracao = (DeclaracaoIRPF)
				                 dadoConsolidado.declaracaoRef.get();

		// valida is true for a CPF that matches nobody, and that is the case that returns the
		// message; a null return means the CPF was found.
		boolean valida =
				!declaracao.getDependentes().isExisteCpf(
								dadoConsolidado.getCpf().asString()) &&
		        !dadoConsolidado.getCpf().asString().equals(
		                declaracao.getIdentificadorDeclaracao().getCpf().asString());
		
		if (valida)
		{
			return new RetornoValidacao(
					              Mensagens.getMensagem("cpf_nao_existe"),
					              (byte) 3);
		}
		else
		{
			return null;
		}
	}
}
