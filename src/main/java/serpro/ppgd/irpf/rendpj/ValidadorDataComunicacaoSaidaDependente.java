/*
 * Objects to a communication-of-departure date on a dependent's income record unless the
 * declaration's matching dependent is flagged as having left the country on that same date.
 */
package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDataComunicacaoSaidaDependente extends ValidadorDefault {
    private RendPJDependente dependente = null;

    ValidadorDataComunicacaoSaidaDependente(RendPJDependente rendimento, byte marcador) {
        super((byte) 2);
        dependente = rendimento;
    }

    public final RetornoValidacao validarImplementado() {
        // Only valid when the dependent is marked as having left the country on the same date
        Dependente d = ((DeclaracaoIRPF) dependente.declaracaoRef.get())
                .getDependentes().getDependenteByCpf(
                        dependente.getCpfDependente().naoFormatado());
        // A CPF with no matching dependent (null) is handled like a flag other than Logico.SIM.
        // Either way the message carries getSeveridade(), which the constructor sets to 2.
        if (d == null
                || !d.getIndSaidaPaisMesmaData().naoFormatado().equals(Logico.SIM)) {
            return new RetornoValidacao(Mensagens
                    .getMensagem("rendpjdep_dt_comunicacao_saida_sem_sair"),
                    getSeveridade());
        } else {
            return null;
        }
    }
}
