/*
 * Reports a severity-3 message when the CPF on a dependent's income record matches none of the
 * dependents in the owning declaration, and returns null when it does match.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfExisteExigibilidadeDependente extends ValidadorDefault {
    private RendPJComExigibilidadeDependente dependente = null;

    ValidadorCpfExisteExigibilidadeDependente(
            RendPJComExigibilidadeDependente rendimento, byte marcador) {
        super((byte) 3);
        dependente = rendimento;
    }

    public final RetornoValidacao validarImplementado() {
        // declaracaoRef is read on each call and cast to DeclaracaoIRPF, so it must hold the
        // declaration when validation runs.
        DeclaracaoIRPF declaracao = (DeclaracaoIRPF) dependente.declaracaoRef.get();
        if (!declaracao.getDependentes().isExisteCpf(dependente.getCpfDependente().asString())) {
            return new RetornoValidacao(Mensagens.getMensagem("rendpjdep_cpf_nao_existe"), (byte) 3);
        }
        return null;
    }
}
