package serpro.ppgd.irpf.dependentes;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Classe <i>serpro.ppgd.irpf.dependentes.FilhoDataNascimentoValidacao</i>. <br>
 */
final class FilhoDataNascimentoValidacao extends Validacao {

    /** Atributo 'dependente'. */
    private Dependente dependente;
    /** Atributo 'data'. */
    private final Data data;

    /**
     * Construtor da classe FilhoDataNascimentoValidacao.
     * @see serpro.ppgd.irpf.Validacao#Validacao(byte)
     * @param informacao Dependente
     * @param severidade byte
     * @param data Data
     */
    FilhoDataNascimentoValidacao(Dependente informacao, byte severidade, Data data) {
        // The severity passed in is not used; this rule always registers with severity 3.
        super((byte) 3);
        this.dependente = informacao;
        this.data = data;
    }

    /**
     * Executa a regra Cabecalho=SE [ E03Cod=21 OU E03Cod=24 OU E03Cod=41] ENTAO [ E03Data NAOEXISTE OU E03Data &gt;= data ]
     * SENAO [...] FIMSE<BR>
     */
    @Override
    public final RetornoValidacao validarImplementado() {
        // Fires the CPF field's observers on every validation, before the code test, so they run
        // even when this rule does not apply.
        dependente.getCpfDependente().forcaDisparoObservadores();
        // Codes are compared as exact strings, so only "21", "24" and "41" take part.
        if (dependente.getCodigo().asString().equals("21") || dependente.getCodigo().asString().equals("24")
                || dependente.getCodigo().asString().equals("41")) {
            // An empty birth date passes; only a filled date for which maisAntiga(data) holds is
            // rejected.
            if (!dependente.getDataNascimento().isVazio() && dependente.getDataNascimento().maisAntiga(data)) {
                return new RetornoValidacao(Mensagens.getMensagem("dependente_data_incompativel"),
                        (byte) 3);
            }
        }
        return null;
    }

}
