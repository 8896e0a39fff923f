package serpro.ppgd.irpf.dependentes;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Classe <i> serpro.ppgd.irpf.dependentes.DeducaoDependentesObservador</i>. <br>
 * O objetivo dessa classe é controlar o somatório das deduções de R$1974,72 pra cada dependente.
 */
public final class DeducaoDependentesObservador extends Observador {
    /** Atributo 'dependentes'. */
    private Dependentes dependentes;

    /**
     * Construtor da classe DeducaoDependentesObservador.
     * @param obj Dependentes
     */
    public DeducaoDependentesObservador(Dependentes obj) {
        this.dependentes = obj;
    }

    /**
     * Método de execução da regra.
     * @see serpro.ppgd.negocio.Observador#notifica(Object, String, Object, Object)
     * @param obj Objeto que solicitou a notificação
     * @param nomeAtributo String
     * @param valorAntigo  Object 
     * @param valorNovo Object
     */
    public final void notifica(Object obj, String nomeAtributo, Object valorAntigo, Object valorNovo) {
        // The total is rebuilt from scratch on every notification; the arguments are not used.
        Valor valor = new Valor();
        List<Dependente> lstDep = dependentes.recuperarLista();
        Iterator<Dependente> it = lstDep.iterator();
        while (it.hasNext()) {
            Dependente atual = it.next();

            if (!atual.isVazio()) {                
                // Adds 1974,72, comma-decimal text, per non-empty dependent; three give 5924,16.
                // Empty entries add nothing, and with none the total is a fresh Valor.
                valor.append('+', "1974,72");
            }
        }
        //notificar que houve alteracao
        dependentes.getTotalDeducaoDependentes().setConteudo(valor);
    }
}
