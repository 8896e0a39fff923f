package serpro.ppgd.irpf.gui.pagamentos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener do painel de detalhe de pagamentos. É um evento que habilita ou
 * desabilita um componente de acordo com as informações no campo.
 */
final class HabilitacaoCampoListener implements PropertyChangeListener {
    /** Painel de detalhe de pagamentos */
    private PainelPagamentosDetalhe painel;

    /**
     * Construtor da classe
     *
     * @param pagamentos
     */
    HabilitacaoCampoListener(PainelPagamentosDetalhe pagamentos) {
        this.painel = pagamentos;
    }

    /**
     * Ao ocorrer a atualização do campo, o componente é habilitado conforme o
     * estado de habilitação da informação do campo.
     *
     * @param evt
     *            Evento indicando que houve uma modificação
     */
    @Override
    public final void propertyChange(PropertyChangeEvent evt) {
        // The event contents are ignored and the enabled state is read fresh from the primary
        // field's information, so any property change brings the primary component in line with
        // it.
        painel.componentePrimario.setEnabled(painel.campoPrimario.getInformacao().isHabilitado());
    }

}
