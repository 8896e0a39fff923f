package serpro.ppgd.irpf.dependentes;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Classe <i>serpro.ppgd.irpf.dependentes.ConjugeDataNascimentoValidacao</i>. <br>
 */
final class ConjugeDataNascimentoValidacao extends Validacao {

    /** Atributo 'dependente'. */
    private Dependente dependente;
    /** Atributo 'data'. */
    private final Data data;

    /**
     * Construtor da classe ConjugeDataNascimentoValidacao.
     * @see serpro.ppgd.irpf.Validacao#Validacao(byte)
     * @param informacao Dependente
     * @param severidade byte
     * @param data Data
     */
    ConjugeDataNascimentoValidacao(Dependente informacao, byte severidade, Data data) {
        // The severity passed in is not used; this rule always registers with severity 3.
        super((byte) 3);
        this.dependente = informacao;
        this.data = data;
    }

    /**
     * Executa a regra Cabecalho=SE [ E03Cod=22 OU E03Cod=25 ] ENTAO [ E03Data NAOEXISTE OU E03Data &gt;= data ]
     * SENAO [...] FIMSE<BR>
     */
    @Override
    public final RetornoValidacao validarImplementado() {
        // Fires the CPF field's observers on every validation, before the code test, so they run
        // even when this rule does not apply.
        dependente.getCpfDependente().forcaDisparoObservadores();
        // Codes are compared as exact strings, so only "22" and "25" take part.
        if (dependente.getCodigo().asString().equals("22") || dependente.getCodigo().asString().equals("25")) {
            // An empty birth date passes; only a filled date for which maisAntiga(data) holds is
            // rejected.
            if (!dependente.getDataNascimento().isVazio() && dependente.getDataNascimento().maisAntiga(data)) {
                return new RetornoValidacao(Mensagens.getMensagem("dependente_data_incompativel"),
                        (byte) 3);
            }
        }
        // Null means the rule passes.
        return null;
    }

}
