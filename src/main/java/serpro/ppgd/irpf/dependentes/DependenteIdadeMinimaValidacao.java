/*
 * Applies to dependents with code 31 only. It checks that the taxpayer's birth date is at least
 * 3652 days after the dependent's, and returns a level 2 message when it is not. The taxpayer's
 * birth date comes from the DeclaracaoIRPF given to the constructor.
 */
package serpro.ppgd.irpf.dependentes;

import classes.Mensagens;

import java.util.Calendar;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Classe <i>serpro.ppgd.irpf.dependentes.DependenteIdadeMinimaValidacao</i>. <br>
 */
final class DependenteIdadeMinimaValidacao extends Validacao {

    /** Atributo 'dependente'. */
    private Dependente dependente;
    /** Atributo 'declaracao'. */
    private final DeclaracaoIRPF declaracao;

    DependenteIdadeMinimaValidacao(Dependente informacao, byte severidade, DeclaracaoIRPF decl) {
        super((byte) 2);
        this.dependente = informacao;
        this.declaracao = decl;
    }

    /**
     * Executa a regra Cabecalho=[SE [E03COD=31] ENTAO [ DIF ( Q01DATA, E03DATA ) >= 10 ANOS ]]
     */
    @Override
    public final RetornoValidacao validarImplementado() {
        // The CPF field's observers fire on every run, before the code is checked.
        dependente.getCpfDependente().forcaDisparoObservadores();
        if (dependente.getCodigo().asString().equals("31")) {
            // getInformacao() is the field this rule is attached to. An empty or invalid value
            // skips the date comparison.
            if (!getInformacao().isVazio()) {
                if (getInformacao().isValido()) {
                    Data dataContribuinte = declaracao.getContribuinte().getDataNascimento();
                    // Without the taxpayer's birth date there is nothing to compare, so the rule
                    // passes.
                    if (dataContribuinte.isVazio()) {
                        return null;
                    }
                    Calendar cContribuinte = Calendar.getInstance();
                    Calendar cDependente = Calendar.getInstance();
                    cContribuinte.set(Integer.parseInt(dataContribuinte.getAno()),
                            Integer.parseInt(dataContribuinte.getMes()),
                            Integer.parseInt(dataContribuinte.getDia()));
                    cDependente.set(Integer.parseInt(dependente.getDataNascimento().getAno()),
                            Integer.parseInt(dependente.getDataNascimento().getMes()),
                            Integer.parseInt(dependente.getDataNascimento().getDia()));
                    long dif = (cContribuinte.getTimeInMillis() - cDependente.getTimeInMillis());
                    // Integer division drops any partial day.
                    long dias = dif / (60 * 60 * 24 * 1000);
                    // 3652 days is ten years of 365 days plus two leap days. A gap of 3651 days
                    // returns the message, and 3652 or more passes. A negative gap, where the
                    // taxpayer was born first, also returns the message.
                    if (dias < 3652) { //10 years term
                        return new RetornoValidacao(Mensagens.getMensagem("dependente_data_incompativel"),
                                (byte) 2);
                    }
                    
                }
            }
        } // fim SE
        return null;
    }

   
}
